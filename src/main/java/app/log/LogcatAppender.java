/*
 * Sends each log call straight to Android's Log at the matching level. It keeps no state, always
 * reports itself enabled, and close has nothing to release.
 */
package app.log;

import android.util.Log;

/**
 * Appender that writes every message to logcat.
 */
public class LogcatAppender implements LogAppender
{
	@Override
	public void debug(String tag, String msg)
	{
		// String.valueOf logs a null message as the text "null" instead of failing inside Log.
		Log.d(tag, String.valueOf(msg));
	}

	@Override
	public void error(String tag, String msg, Throwable t)
	{
		Log.e(tag, String.valueOf(msg), t);
	}

	@Override
	public void info(String tag, String msg)
	{
		Log.i(tag, String.valueOf(msg));
	}

	@Override
	public void verbose(String tag, String msg)
	{
		Log.v(tag, String.valueOf(msg));
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}

	@Override
	public void warn(String tag, String msg, Throwable t)
	{
		Log.w(tag, String.valueOf(msg), t);
	}

	@Override
	public void warn(String tag, Throwable t)
	{
		Log.w(tag, t);
	}

	@Override
	public void close()
	{
	}
}
