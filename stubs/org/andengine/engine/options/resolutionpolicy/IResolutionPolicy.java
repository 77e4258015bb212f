// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

/** How the surface is sized; without drawing the stand-in's policies only name the choice. */
public interface IResolutionPolicy {
}
