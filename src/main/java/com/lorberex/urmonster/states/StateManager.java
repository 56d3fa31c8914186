/*
 * Holds the active screen and one shared instance of each screen. startState re-runs init, while
 * resumeState switches without it.
 */
package com.lorberex.urmonster.states;

public class StateManager {

	public static State current = null;

	public static MenuState menustate = new MenuState();
	public static GameState gamestate = new GameState();
	public static EndState endstate = new EndState();
	
	public static void startState(State s){
		current = s;
		current.init();
	}
	
	public static void resumeState(State s){
		current = s;
	}

	public static void dispose(){
		current.dispose();
		// The game screen is released too, since it may hold loaded rooms while another screen is
		// active.
		gamestate.dispose();
	}
	
	
}
