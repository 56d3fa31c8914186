/*
 * Drives the libGDX loop: create sets the clear colour and starts the menu state, and each frame
 * clears the screen, then renders and updates the current state.
 */
package com.lorberex.urmonster;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.lorberex.urmonster.states.StateManager;
import com.lorberex.urmonster.utils.Constant;

public class MonsterMain extends ApplicationAdapter {
	
	public static float dt = Constant.MAXDT;

	public MonsterMain () {
	}
	
	@Override
    public void create () {
		Gdx.gl.glClearColor(0,8f/255f,56f/255f, 1);
		StateManager.startState(StateManager.menustate);
		
	}

	@Override
	public void render () {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Caps the step so a long frame cannot push actors further than Constant.MAXDT allows.
		dt = Math.min(Constant.MAXDT, Gdx.graphics.getRawDeltaTime());

		StateManager.current.render(); 
		StateManager.current.update();
	}

}
