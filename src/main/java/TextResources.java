import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads and parses text strings from a UTF-8 resource file
 * encoded with XOR 0xFF. Texts are delimited by '|' characters and
 * looked up by index.
 */
public class TextResources
{
	public static Vector texts = new Vector();

	public TextResources()
	{
		addTexts(readResource());
	}

	/**
	 * Read the texts resource from the JAR. Each byte is XORed with 0xFF
	 * to produce UTF-8 encoded text.
	 */
	public String readResource()
	{
		InputStream is;
		try
		{
			is = this.getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
			byte[] b = readAll(is);
			for (int i=0;i<b.length;i++)
			{
				b[i]=(byte)(b[i]^255);
			}
			return new String(b,new String(new char[]{'U','T','F','-','8'}));
		}
		catch (IOException ex)
		{
		}
		return null;
	}

	/**
	 * Read a stream to its end and close it.
	 */
	public static byte[] readAll(InputStream is) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int c=is.read(); c!=-1; c=is.read())
		{
			bytes.write(c);
		}
		is.close();
		return bytes.toByteArray();
	}

	/**
	 * Split text content by '|' delimiter and append the parts to texts.
	 */
	public void addTexts(String text)
	{
		String stringSeparator = new String(new char[]{'|'});
		if (!text.endsWith(stringSeparator))
		{
			text = text + stringSeparator;
		}
		int startIndex = 0;
		for (int nextIndex = text.indexOf(stringSeparator); nextIndex!=-1;nextIndex = text.indexOf(stringSeparator, startIndex))
		{
			texts.addElement(text.substring(startIndex, nextIndex));
			startIndex = nextIndex + stringSeparator.length();
		}
	}

	/**
	 * Get text at index i, or "Error Read" if index out of bounds.
	 */
	public static String read(int i)
	{
		if (i<texts.size())
		{
			return (String)texts.elementAt(i);
		}
		return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ','R','e','a','d'});
	}
}
