package app.log.file2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Forwards every call to out, which subclasses may replace in reset. The constructor refuses null.
 */
public abstract class DelegatingOutputStream extends OutputStream
{
	public OutputStream out;

	public DelegatingOutputStream(OutputStream paramOutputStream)
	{
		if (paramOutputStream == null)
			throw new IllegalArgumentException("outputstream is null");
		out = paramOutputStream;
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

	/**
	 * Overridden so array writes reach out in one call instead of byte by byte.
	 */
	public void write(byte[] paramArrayOfByte) throws IOException
	{
		out.write(paramArrayOfByte);
	}

	public void write(byte[] paramArrayOfByte, int paramInt1, int paramInt2) throws IOException
	{
		out.write(paramArrayOfByte, paramInt1, paramInt2);
	}

	public void write(int paramInt) throws IOException
	{
		out.write(paramInt);
	}
}
