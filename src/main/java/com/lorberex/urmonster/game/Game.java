/*
 * Builds one play session. init wires the actor and map managers, loads the world grid and then
 * the starting room. Each frame, update moves the map and then the actors, and render centres the
 * camera on the controlled actor before drawing map layers 0 and 1 and then the actors.
 */
package com.lorberex.urmonster.game;

import com.lorberex.urmonster.actors.Actor;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.levels.ActorManager;
import com.lorberex.urmonster.levels.MapManager;

public class Game {

	public MapManager mapManager;
	public ActorManager actorManager;
	

	public void init(){

		// Actors reach the session through this static field, so it is set before loadRoom creates
		// any of them.
		Actor.game =  this;
		
		// Created before the map manager because loadRoom clears and refills this list.
		actorManager = new ActorManager(this);
		mapManager = new MapManager(this); 
		
		mapManager.loadWorld("worldmap.tsv");
		try {
			mapManager.loadRoom();
		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
			e.printStackTrace();
		}
				
	}
	
	public void render(){
		if(actorManager.controller != null){
			Draw.camera.setPosition(actorManager.controller.getOriginX(), actorManager.controller.getOriginY());
			Draw.camera.update();
		}
		
		mapManager.renderLayers(new int[]{0, 1});
		actorManager.render();
	}
	
	public void update(){
		mapManager.update();
		actorManager.update();
	}


}
