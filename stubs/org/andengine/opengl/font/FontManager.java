// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.opengl.font;

/** Without GL there are no font textures to manage. */
public class FontManager {
}
