/*
 * Stand-in for the Cocos2d-x engine's renderer, which is not on any registry we reach. It draws
 * nothing.
 */
package org.cocos2dx.lib;

/**
 * Unlike the engine's class, not a GLSurfaceView.Renderer.
 */
public class Cocos2dxRenderer {
}
