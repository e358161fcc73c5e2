/*
 * Static logging front end: each debug, info, warn or error call puts in the default tag for a
 * null tag and the text "null" for a null message, then calls dispatch. dispatch drops the message
 * if the current level filters it out, and otherwise forwards it to every enabled appender in a
 * shared list guarded by lock. Loading the class first initializes StorageManager and, in debug
 * builds, registers a Logcat appender. Logging calls never throw, since dispatch swallows any
 * exception.
 */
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
	 * Lower numbers are more severe: a message passes when its level is at most currentLevel, and
	 * NONE at -1 blocks everything.
	 */
	private static final byte LEVEL_NONE = -1;
	private static final byte LEVEL_ERROR = 0;
	private static final byte LEVEL_WARN = 1;
	private static final byte LEVEL_INFO = 2;
	private static final byte LEVEL_DEBUG = 3;

	private static final String DEFAULT_TAG = "Knights";

	/**
	 * Starts at DEBUG, the widest setting, until setLevel changes it.
	 */
	private static byte currentLevel = LEVEL_DEBUG;//设置为debug模式，上一个等级可以看下一个等级日志，下面日志看不到上面日志

	private static Object lock = new Object();

	private static ArrayList<LogAppender> appenders = new ArrayList(1);

	/**
	 * Runs once when the class loads, so the storage directories are prepared before the first log
	 * call reaches an appender.
	 */
	static
	{
		StorageManager.getInstance().init();
		//其他版本不开系统输出日志
		if (AppConfig.DEBUG)
			appenders.add(new LogcatAppender());
	}

	private static void dispatch(byte level, String tag, String message, Throwable throwable)
	{
		try
		{
			if ((appenders == null) || (appenders.isEmpty()))
				return;
			if (currentLevel == LEVEL_NONE)
				return;
			// Example: with currentLevel INFO (2), a debug message (3) returns here, while warn
			// (1) and error (0) go on.
			if (level > currentLevel)
				return;

			// Holding lock keeps addAppender from changing the list while it is being iterated.
			synchronized (lock)
			{
				Iterator iterator = appenders.iterator();
				while (iterator.hasNext())
				{
					LogAppender appender = (LogAppender) iterator.next();
					// A disabled appender is skipped for this message but stays registered.
					if (!appender.isEnabled())
						continue;
					// Info and debug appender calls take no throwable, so a throwable passed to
					// those overloads is dropped here.
					switch (level)
					{
						default:
							break;
						case LEVEL_ERROR:
							appender.error(tag, message, throwable);
							break;
						case LEVEL_WARN:
							appender.warn(tag, message, throwable);
							break;
						case LEVEL_INFO:
							appender.info(tag, message);
							break;
						case LEVEL_DEBUG:
							appender.debug(tag, message);
					}
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized void addAppender(LogAppender appender)
	{
		synchronized (lock)
		{
			if (appender != null)
				appenders.add(appender);
		}
	}

	/**
	 * Calls close on each appender in registration order; the appenders stay in the list
	 * afterwards.
	 */
	public static void closeAll()
	{
		Iterator iterator = appenders.iterator();
		while (iterator.hasNext())
		{
			LogAppender appender = (LogAppender) iterator.next();
			appender.close();
		}
	}

	public static void debug(String message)
	{
		dispatch(LEVEL_DEBUG, DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void debug(String tag, String message)
	{
		dispatch(LEVEL_DEBUG, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void debug(String tag, String message, Throwable throwable)
	{
		dispatch(LEVEL_DEBUG, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", throwable);
	}

	public static void error(String message)
	{
		dispatch(LEVEL_ERROR, DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void error(String tag, String message)
	{
		dispatch(LEVEL_ERROR, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void error(String tag, String message, Throwable throwable)
	{
		dispatch(LEVEL_ERROR, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", throwable);
	}

	public static void info(String message)
	{
		dispatch(LEVEL_INFO, DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void info(String tag, String message)
	{
		dispatch(LEVEL_INFO, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void info(String tag, String message, Throwable throwable)
	{
		dispatch(LEVEL_INFO, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", throwable);
	}

	public static void setLevel(LogLevel level)
	{
		// Maps the enum to the numeric levels; null or any unmatched value turns logging off.
		if (level == LogLevel.NONE)
			currentLevel = LEVEL_NONE;
		else if (level == LogLevel.ERROR)
			currentLevel = LEVEL_ERROR;
		else if (level == LogLevel.INFO)
			currentLevel = LEVEL_INFO;
		else if (level == LogLevel.DEBUG)
			currentLevel = LEVEL_DEBUG;
		else if (level == LogLevel.WARN)
			currentLevel = LEVEL_WARN;
		else
			currentLevel = LEVEL_NONE;
	}
	public static void warn(String message)
	{
		dispatch(LEVEL_WARN, DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void warn(String tag, String message)
	{
		dispatch(LEVEL_WARN, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", null);
	}

	public static void warn(String tag, String message, Throwable throwable)
	{
		dispatch(LEVEL_WARN, tag != null ? tag : DEFAULT_TAG, message != null ? message : "null", throwable);
	}

	/**
	 * Logs only the throwable, with an empty message.
	 */
	public static void warn(String tag, Throwable throwable)
	{
		dispatch(LEVEL_WARN, tag != null ? tag : DEFAULT_TAG, "", throwable);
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
