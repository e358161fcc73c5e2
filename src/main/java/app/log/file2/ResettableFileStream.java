/*
 * File stream whose reset closes the current stream, deletes the file and opens a new stream on
 * the same path, so writes after a reset begin in an empty file.
 */
package app.log.file2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ResettableFileStream extends DelegatingOutputStream
{
	private File file;

	public ResettableFileStream(File target) throws FileNotFoundException
	{
		super(new FileOutputStream(target));
		file = target;
	}

	@Override
	public void reset()
	{
		try
		{
			out.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		//之后删除，后新建，为了删除之前文字，使文件不叠加
		file.delete();

		try
		{
			out = new FileOutputStream(file);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}

}
