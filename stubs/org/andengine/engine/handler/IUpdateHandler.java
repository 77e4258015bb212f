// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
