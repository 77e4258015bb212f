// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.engine.options.resolutionpolicy;

import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * Empty; AndEngine's sizes the view to fill its parent.
 */
public class FillResolutionPolicy implements IResolutionPolicy {
}
