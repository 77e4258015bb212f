// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.opengl.vbo;

/** Without GL there are no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
