/*
 * Output target for KnightsLog: it takes tagged messages per level, reports whether it is enabled
 * and releases resources on close.
 */
package app.log;

/**
 * Log抽象层
 */
public interface LogAppender
{
	void debug(String p0, String p1);

	void error(String p0, String p1, Throwable p2);

	void info(String p0, String p1);

	void verbose(String p0, String p1);

	//判断日志是否开启
	boolean isEnabled();

	void warn(String p0, String p1, Throwable p2);

	void warn(String p0, Throwable p1);

	void close();
}
