package app.payment.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Every operation synchronizes on one lock object per absolute path, so LockedFile instances for
 * the same path in this process never overlap. Text is stored as one Base64 line per entry.
 */
public class LockedFile extends File 
{
	public LockedFile(String path) 
	{
		super(path);
	}

	public LockedFile(File folder, String name) 
	{
		super(folder, name);
	}

	public LockedFile(String folder, String name) 
	{
		super(folder, name);
	}

	
	// Synchronization stuff:
	private static HashMap<String, Object> locks = new HashMap<String, Object>();
	/**
	 * The lookup and insert share one synchronized block, so two threads can never create
	 * different locks for the same path. Entries are never removed.
	 */
	public static Object getFileLock(File f)
	{ 
		synchronized ( locks ) 
		{
			String key = f.getAbsolutePath();
			Object lock = locks.get(key);
			if ( lock == null ) 
			{
				lock = new Object();
				locks.put(key, lock);
			}
			
			return lock; 
		} 
	}
	
	
	
	// Append contents to the file (as a Base64 encoded line)
	public void append(String contents)
	{	
		synchronized ( getFileLock(this) )
		{
			PrintWriter out = null;
			FileOutputStream fos = null;
			BufferedOutputStream bos = null;
			try 
			{
				// Append mode adds one encoded line per call, so readAndSplit() returns each
				// appended string as its own entry.
				fos = new FileOutputStream( this, true );
				bos = new BufferedOutputStream( fos );
				out = new PrintWriter(bos) ;
				out.println( Base64Codec.encodeBase64( contents ) );
				out.flush();
			} 
			catch ( Exception e)
			{
				throw new RuntimeException(e);
			}
			finally
			{
				// Closing the writer also closes the wrapped streams, and the later closes only
				// swallow their exceptions.
				if ( out != null ) out.close();
				
				if ( bos != null )
				try { bos.close(); } catch ( IOException e ) {}
				
				if ( fos != null )
				try { fos.close(); } catch ( IOException e ) {}
			}
		}
	}

	
	// Delete a file
	@Override
	public boolean delete()
	{	
		synchronized ( getFileLock(this) )
		{
			return super.delete();
		}
	}
	
	// The modification date.
	@Override
	public long lastModified()
	{
		synchronized ( getFileLock(this) )
		{
			return super.lastModified();
		}
	}

	// File length
	@Override
	public long length()
	{
		synchronized ( getFileLock(this) )
		{
			return super.length();
		}
	}
	
	// Read the file (and return a string of its contents).
	public String read()
	{
		synchronized ( getFileLock(this) ) 
		{
			StringBuilder contents = new StringBuilder();

			Scanner inScanner = null;
			
			try 
			{
				inScanner = new Scanner(this);
				
				// Each line is decoded separately and followed by "\n", so the result always ends
				// with a newline. Any failure, including a missing file, returns null instead of
				// partial text.
				while( inScanner.hasNextLine() ) 
					contents.append(Base64Codec.decodeBase64(inScanner.nextLine())+"\n");			    				
			} 
			catch ( Exception e )
			{
				// Do nothing.
				return null;
			}
			finally { if ( inScanner != null ) inScanner.close(); }

			return contents.toString();			
		}
	}
	

	// Read the file line by line (null if there are no lines).
	public ArrayList<String> readAndSplit()
	{
		ArrayList<String> entries = new ArrayList<String>();
		
		synchronized ( getFileLock(this) ) 
		{
			Scanner inScanner = null;
			
			try 
			{
				inScanner = new Scanner(this);
				
				while( inScanner.hasNextLine() ) 
					entries.add(Base64Codec.decodeBase64(inScanner.nextLine()));
			} 
			catch ( Exception e )
			{
				// Do nothing.
				return null;
			}
			finally { if ( inScanner != null ) inScanner.close(); }

			// An empty file gives null, not an empty list, so null means either missing or empty.
			return ( entries.isEmpty() ? null : entries );			
		}
	}
	
	
	// Read the raw bytes of the file
	public byte[] readBytes()
	{
		synchronized ( getFileLock(this) ) 
		{
			byte[] readBytes = null;
			BufferedInputStream bis = null;
			
			try 
			{
				bis = new BufferedInputStream(new FileInputStream(this));
				// Call super.length() here because the overridden length() would take the same
				// lock again.
				readBytes = new byte[(int) super.length()];
				bis.read(readBytes);
			} 
			catch ( Exception e )
			{
				// Do nothing.
				return null;
			}
			finally 
			{
				if ( bis != null ) 
					try { bis.close(); } catch ( IOException e ) { e.printStackTrace(); }
			}

			return readBytes;			
		}
	}

	
	// Read the object (an object was written to the file)
	public Serializable readObject() 
	{	
		synchronized ( getFileLock(this) ) 
		{
			FileInputStream fis = null;
			ObjectInputStream ois = null;
			InputStream is64enc = null;
			
			try
			{
				fis = new FileInputStream(this);
				// The Base64 decoding must mirror writeObject(). A non-Serializable result gives
				// null.
				is64enc = Base64Codec.decodeBase64Stream(fis);
				ois = new ObjectInputStream( is64enc ); 
				
				Object temp = ois.readObject();
				
				if ( temp instanceof Serializable ) 
					return (Serializable)temp;
				
				return null;
			}
			catch ( Exception e ) 
			{
				return null;
			}
			finally
			{
				if ( ois != null )
				try { ois.close(); } catch ( IOException e ) {}

				if ( is64enc != null )
				try { is64enc.close(); } catch ( IOException e ) {}
				
				if ( fis != null )
				try { fis.close(); } catch ( IOException e ) {}
			}
		}
	}


	// Write the contents to the file
	public void write(String contents)
	{
		// Wait for the lock to occur:
		synchronized ( getFileLock(this) )
		{
			PrintWriter file = null;
			
			try 
			{
				// PrintWriter truncates the file, so this replaces every earlier line with one
				// encoded line.
				file = new PrintWriter(this);
				file.println(Base64Codec.encodeBase64( contents ));
				file.flush();
			} 
			catch ( Exception e )
			{
				throw new RuntimeException(e);
			}
			finally { if ( file != null ) file.close(); }
		}
	}

	
	// Write the bytes to the file (null deletes the file)
	public void writeBytes(byte[] writeBytes)
	{
		// Wait for the lock to occur:
		synchronized ( getFileLock(this) )
		{
			// These bytes are written raw, not Base64, so read them back with readBytes(), not
			// read(). A null array deletes the file.
			if ( writeBytes != null )
			{
				BufferedOutputStream bos = null;
				
				try 
				{
					bos = new BufferedOutputStream(new FileOutputStream(this));
					bos.write(writeBytes); 
					
					bos.flush();
				} 
				catch ( Exception e )
				{
					throw new RuntimeException(e);
				}
				finally 
				{					
					if ( bos != null ) 
						try { bos.close(); } catch ( IOException e ) { e.printStackTrace(); }
				}
			}
			else
			{
				super.delete();
			}
		}
	}

	// Write an object to the file
	public void writeObject(Serializable o)
	{
		// Wait for the lock to occur:
		synchronized ( getFileLock(this) )
		{
			FileOutputStream fos = null;
			ObjectOutputStream oos = null;
			OutputStream os64enc = null;
			
			try
			{
				fos = new FileOutputStream(this);
				os64enc = Base64Codec.encodeBase64Stream(fos);
				oos = new ObjectOutputStream(os64enc); 
				oos.writeObject(o);
			}
			catch ( Exception e ) { throw new RuntimeException(e); }
			finally
			{
				// The object stream is closed first so its buffered bytes pass through the encoder
				// before the file stream closes.
				if ( oos != null )
				try { oos.close(); } catch ( IOException e ) {}
				
				if ( os64enc != null )
				try { os64enc.close(); } catch ( IOException e ) {}

				if ( fos != null )
				try { fos.close(); } catch ( IOException e ) {}
			}
		}
	}
}
