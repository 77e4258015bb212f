// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
