/*
 * Output stream that forwards every write, flush and close to the stream held in out. Subclasses
 * implement reset to swap that stream, and the constructor rejects null so out always starts set.
 */
package app.log.file2;

import java.io.IOException;
import java.io.OutputStream;

public abstract class DelegatingOutputStream extends OutputStream
{
	public OutputStream out;

	public DelegatingOutputStream(OutputStream target)
	{
		if (target == null)
			throw new IllegalArgumentException("outputstream is null");
		out = target;
	}

	public abstract void reset();

	public void close() throws IOException
	{
		out.close();
	}

	public void flush() throws IOException
	{
		out.flush();
	}

	public void write(byte[] buffer) throws IOException
	{
		out.write(buffer);
	}

	public void write(byte[] buffer, int offset, int length) throws IOException
	{
		out.write(buffer, offset, length);
	}

	public void write(int oneByte) throws IOException
	{
		out.write(oneByte);
	}
}
