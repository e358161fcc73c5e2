package app.log;

import java.util.ArrayList;
import java.util.Iterator;

import app.AppConfig;

/**
 * @explain 日志抽象层，主要录入日志工作
 */
public final class KnightsLog
{
	/**
	 * Levels rise with verbosity. A message passes when its level is at most currentLevel, so
	 * DEBUG (3) lets everything through and NONE (-1) blocks all.
	 */
	private static final byte LEVEL_NONE = -1;
	private static final byte LEVEL_ERROR = 0;
	private static final byte LEVEL_WARN = 1;
	private static final byte LEVEL_INFO = 2;
	private static final byte LEVEL_DEBUG = 3;

	private static final String DEFAULT_TAG = "Knights";

	private static byte currentLevel = (byte) LEVEL_DEBUG;//设置为debug模式，上一个等级可以看下一个等级日志，下面日志看不到上面日志

	/**
	 * Held while dispatch walks the appenders.
	 */
	private static Object lock = new Object();

	private static ArrayList<LogAppender> appenders = new ArrayList(1);

	/**
	 * Runs on the first use of any logging method. The storage directories are prepared first.
	 * Only debug builds get the logcat appender, so other builds drop every message until an
	 * appender is added.
	 */
	static
	{
		StorageManager.getInstance().init();
		//其他版本不开系统输出日志
		if (AppConfig.DEBUG)
			appenders.add(new LogcatAppender());
	}

	/**
	 * Exceptions from appenders are swallowed so logging never breaks the caller. Levels outside 0
	 * to 3 reach no appender.
	 */
	private static void dispatch(byte paramByte, String paramString1, String paramString2, Throwable paramThrowable)
	{
		try
		{
			if ((appenders == null) || (appenders.isEmpty()))
				return;
			if (currentLevel == -1)
				return;
			if (paramByte > currentLevel)
				return;

			synchronized (lock)
			{
				Iterator localIterator = appenders.iterator();
				while (localIterator.hasNext())
				{
					LogAppender localLogAppender = (LogAppender) localIterator.next();
					if (!localLogAppender.isEnabled())
						continue;
					switch (paramByte)
					{
						default:
							break;
						case 0:
							localLogAppender.error(paramString1, paramString2, paramThrowable);
							break;
						case 1:
							localLogAppender.warn(paramString1, paramString2, paramThrowable);
							break;
						case 2:
							localLogAppender.info(paramString1, paramString2);
							break;
						case 3:
							localLogAppender.debug(paramString1, paramString2);
					}
				}
			}
		}
		catch (Exception localException)
		{
		}
	}

	/**
	 * Null is ignored. A duplicate is kept and receives each message twice.
	 */
	public static synchronized void addAppender(LogAppender paramLogAppender)
	{
		synchronized (lock)
		{
			if (paramLogAppender != null)
				appenders.add(paramLogAppender);
		}
	}

	/**
	 * Closes each appender but leaves it registered.
	 */
	public static void closeAll()
	{
		Iterator localIterator = appenders.iterator();
		while (localIterator.hasNext())
		{
			LogAppender localLogAppender = (LogAppender) localIterator.next();
			localLogAppender.close();
		}
	}

	/**
	 * A null message is logged as the text "null" and a null tag falls back to DEFAULT_TAG. Every
	 * overload below follows this rule.
	 */
	public static void debug(String paramString)
	{
		dispatch(LEVEL_DEBUG, DEFAULT_TAG, paramString != null ? paramString : "null", null);
	}

	public static void debug(String paramString1, String paramString2)
	{
		dispatch(LEVEL_DEBUG, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", null);
	}

	/**
	 * dispatch drops the throwable at DEBUG level, because LogAppender.debug takes none.
	 */
	public static void debug(String paramString1, String paramString2, Throwable paramThrowable)
	{
		dispatch(LEVEL_DEBUG, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", paramThrowable);
	}

	public static void error(String paramString)
	{
		dispatch(LEVEL_ERROR, DEFAULT_TAG, paramString != null ? paramString : "null", null);
	}

	public static void error(String paramString1, String paramString2)
	{
		dispatch(LEVEL_ERROR, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", null);
	}

	public static void error(String paramString1, String paramString2, Throwable paramThrowable)
	{
		dispatch(LEVEL_ERROR, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", paramThrowable);
	}

	public static void info(String paramString)
	{
		dispatch(LEVEL_INFO, DEFAULT_TAG, paramString != null ? paramString : "null", null);
	}

	public static void info(String paramString1, String paramString2)
	{
		dispatch(LEVEL_INFO, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", null);
	}

	/**
	 * The throwable is dropped here too, because LogAppender.info takes none.
	 */
	public static void info(String paramString1, String paramString2, Throwable paramThrowable)
	{
		dispatch(LEVEL_INFO, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", paramThrowable);
	}

	/**
	 * Any unmatched value, null included, turns logging off.
	 */
	public static void setLevel(LogLevel paramLogLevel)
	{
		if (paramLogLevel == LogLevel.NONE)
			currentLevel = LEVEL_NONE;
		else if (paramLogLevel == LogLevel.ERROR)
			currentLevel = LEVEL_ERROR;
		else if (paramLogLevel == LogLevel.INFO)
			currentLevel = LEVEL_INFO;
		else if (paramLogLevel == LogLevel.DEBUG)
			currentLevel = LEVEL_DEBUG;
		else if (paramLogLevel == LogLevel.WARN)
			currentLevel = LEVEL_WARN;
		else
			currentLevel = (byte) LEVEL_NONE;
	}
	public static void warn(String paramString)
	{
		dispatch(LEVEL_WARN, DEFAULT_TAG, paramString != null ? paramString : "null", null);
	}

	public static void warn(String paramString1, String paramString2)
	{
		dispatch(LEVEL_WARN, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", null);
	}

	public static void warn(String paramString1, String paramString2, Throwable paramThrowable)
	{
		dispatch(LEVEL_WARN, paramString1 != null ? paramString1 : DEFAULT_TAG, paramString2 != null ? paramString2 : "null", paramThrowable);
	}

	/**
	 * The message is empty, so the throwable carries all the content.
	 */
	public static void warn(String paramString, Throwable paramThrowable)
	{
		dispatch(LEVEL_WARN, paramString != null ? paramString : DEFAULT_TAG, "", paramThrowable);
	}

	public enum LogLevel
	{
		NONE,
		ERROR,
		WARN,
		INFO,
		DEBUG;
	}
}
