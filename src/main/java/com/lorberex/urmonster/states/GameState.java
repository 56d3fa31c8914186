package com.lorberex.urmonster.states;

import com.lorberex.urmonster.game.Game;
import com.lorberex.urmonster.utils.PlayerStats;

public class GameState  extends State {

	public Game game = null;
	
	@Override
	
	public void init(){
		
		// Only hard mode resets progress, so a normal start keeps upgrades and the respawn room
		// from earlier play.
		if(PlayerStats.hard) {
			PlayerStats.breathLevel = 0;
			PlayerStats.maxJumps = 2;
			PlayerStats.canJumpBreath = false;
			PlayerStats.backupRoomX = 3;
			PlayerStats.backupRoomY = 5;
		}
		
		// A fresh Game is built on every start, once the rooms of the last one are released.
		dispose();
		game = new Game();
		game.init();
	}

	@Override
	public void render() {
		game.render();
	}

	@Override
	public void update() {
		game.update();	
		}

	@Override
	public void dispose() {
		if(game != null){
			game.mapManager.currentRoom.dispose();
			if(game.mapManager.lastRoom != null) game.mapManager.lastRoom.dispose();
		}
	}
	
	public void setDifficulty(boolean hard){
		
	}
	
}
