// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler extends org.andengine.engine.handler.IUpdateHandler {
}
