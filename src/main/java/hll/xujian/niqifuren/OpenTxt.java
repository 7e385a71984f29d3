/*
 * Drains the stream in 4096-byte reads, closes it, then decodes all bytes at once as UTF-8, so
 * characters split across reads stay whole.
 */
package hll.xujian.niqifuren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream as text.
 */
public class OpenTxt {
	public static String getStringFormStream(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = is.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		is.close();
		return out.toString("UTF-8");
	}
}
