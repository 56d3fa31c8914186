/*
 * Contract for a screen: StateManager.startState calls init, and render, update and dispose are
 * its other hooks.
 */
package com.lorberex.urmonster.states;

public abstract class State {

	public abstract void init();
	public abstract void render();
	public abstract void update();
	public abstract void dispose();
	
}
