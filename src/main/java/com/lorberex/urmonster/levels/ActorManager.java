/*
 * Holds the live actors of the current room and steps them in two axis passes each frame. First
 * every actor updates and moves horizontally, and each pair is checked on axis 0. Then every actor
 * moves vertically, and pairs are checked on axis 1. Actors flagged kill are dropped after each
 * move pass, and clear keeps only the controller across room loads.
 */
package com.lorberex.urmonster.levels;

import com.lorberex.urmonster.actors.Actor;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.game.Game;

import java.util.ArrayList;

public class ActorManager {

	public Game game = null;
	public ArrayList<Actor> actors = new ArrayList<Actor>();
	public Actor controller = null;
	
	public ActorManager(Game game){
		this.game = game;
	}
	
	public void addActor(Actor e){
		actors.add(e);
	}
	
	public void removeActor(Actor e){
		actors.remove(e);
	}
	
	public void render(){
		Draw.beginSprite();
		for(Actor a: actors){
			a.render();
		}
		Draw.endSprite();
	}
	
	public void update(){
		// Walking backwards lets removeActor drop the current entry without skipping the one that
		// follows it.
		for(int i = actors.size() - 1; i >= 0; i--){
			Actor e = actors.get(i);
			e.update();
			e.updateX();
			
			if(e.kill) removeActor(e);
		}
		
		
		// check collisions
		for(int i = actors.size() - 1; i >= 0; i--){
			Actor a1 = actors.get(i);
			for(int j = i - 1; j >= 0; j--){
				Actor a2 = actors.get(j);
				// Each unordered pair is tested once. A hit reported by either side notifies both
				// actors, so both handlers run even when only one isCollision returns true.
				if(a1.isCollision(a2, 0) || a2.isCollision(a1, 0)){
					a1.handleCollision(a2, 0);
					a2.handleCollision(a1, 0);
				}
			}
		}
		
		for(int i = actors.size() - 1; i >= 0; i--){
			Actor e = actors.get(i);
			e.updateY();
			
			if(e.kill) removeActor(e);
		}
		
		
		// check collisions again after vertical movement
		for(int i = actors.size() - 1; i >= 0; i--){
			Actor a1 = actors.get(i);
			for(int j = i - 1; j >= 0; j--){
				Actor a2 = actors.get(j);
				if(a1.isCollision(a2, 1) || a2.isCollision(a1, 1)){
					a1.handleCollision(a2, 1);
					a2.handleCollision(a1, 1);
				}
			}
		}
		
		
	}
	
	public void clear(){
		actors.clear();
		if(controller != null) actors.add(controller);
	}
	
}
