/*
 * Player-controlled actor that turns arrow keys, Z and X into movement, multi-jumps and breath
 * attacks. update reads input, sets acceleration and then calls updateVelocity, and
 * updateX/updateY move the body, moving it to the opposite room edge and requesting a room switch
 * when it leaves the room. Touching a live Enemy marks the player dead and knocks it back, and two
 * seconds later the game state restarts. render chooses a sprite row from the death flag, vertical
 * velocity and horizontal acceleration.
 */
package com.lorberex.urmonster.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.states.StateManager;
import com.lorberex.urmonster.utils.Constant;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;

public class Player extends PhysicsEntity {
	
	/**
	 * Jumps still available; refilled to PlayerStats.maxJumps whenever update finds the player on
	 * the ground.
	 */
	public int jumpsLeft = PlayerStats.maxJumps;
	/**
	 * At most one live Scream at a time; reset to null once it is cancelled or no longer listed
	 * among the actors.
	 */
	public Scream scream = null;
	public boolean dead=false;
	float deathTimer=0.0f;
	public Player(){
	}
	
	@Override
	public void init(){
		// Each array is flat x,y pixel offsets into the sprite sheet; row indices are 0 walk
		// cycle, 1 idle, 2 rising, 3 falling, 4 dead.
		animation = new Animation(new int[]{8,0, 16,0, 0,0});
		animation.addAnimation(new int[]{0,0});
		animation.addAnimation(new int[]{0,24});
		animation.addAnimation(new int[]{8,24});
		animation.addAnimation(new int[]{16,24});
		SoundManager.playSound("playerspawn.wav");
	}
	
	@Override
	public void render(){
		if(dead){
			animation.setAnimation(4);
		}else{
		// Vertical motion is checked before horizontal, so a player moving sideways in the air
		// shows the rising or falling frame.
		if(velocity.y>0)
			animation.setAnimation(2);
		else if(velocity.y<0)
			animation.setAnimation(3);
		
		else if(acceleration.x==0)
			animation.setAnimation(1);
		else
			animation.setAnimation(0);
		}
		animation.update();
		// An 8x8 source region is drawn as 1x1 world units, shifted 0.25 left because the hitbox
		// is only 0.5 wide and starts 0.25 right of the spawn x.
		Draw.spriteBatch.draw(Draw.spritesTex, rect.x-0.25f, rect.y, 1, 1, animation.x, animation.y, 8, 8, facingLeft, false);
	}

	@Override public void update(){
		boolean right = Gdx.input.isKeyPressed(Keys.RIGHT);
		boolean left = Gdx.input.isKeyPressed(Keys.LEFT);
		boolean jump = Gdx.input.isKeyJustPressed(Keys.Z);
		boolean screamKey=Gdx.input.isKeyJustPressed(Keys.X);
		
		
		// Gravity is set even when dead, so the body keeps falling during the death delay.
		acceleration.y = -15;
		if(!dead){
				
		// XOR means holding both keys, or neither, gives zero horizontal acceleration.
		if((right^left)){
			if(right){ acceleration.x = 15; facingLeft=false;};
			if(left ){ acceleration.x = -15; facingLeft=true;};

		}
		else { acceleration.x = 0; }
		// The first jump needs the ground, and later ones work in mid-air while any remain; with
		// maxJumps 8 a ground jump leaves 7 air jumps. Walking off a ledge leaves jumpsLeft at the
		// maximum, so no jump is allowed in the air.
		if(((jumpsLeft<PlayerStats.maxJumps) || ((jumpsLeft==PlayerStats.maxJumps) && (onGround))) && jump && jumpsLeft>0){
			velocity.y = 7; onGround = false; jumpsLeft--;
			SoundManager.playSound("jump.wav");
		}
		if(onGround)
			jumpsLeft=PlayerStats.maxJumps;
		// Without the jump-breath power, leaving the ground cancels the current scream.
		if((scream!=null)&&(!PlayerStats.canJumpBreath)&&(!onGround)){
			scream.kill=true;
			scream=null;
		}
		if((scream!=null)&&(!game.actorManager.actors.contains(scream))) scream=null;
		// Amounts to onGround || canJumpBreath.
		if(	screamKey&&(scream==null) && (((onGround)&&(!PlayerStats.canJumpBreath))||(PlayerStats.canJumpBreath)) ){
			scream=new Scream(this,PlayerStats.breathLevel);
		}
		
		}else{
			// The timer is tested before it grows, so the restart comes on the first frame after
			// more than 2 seconds of death.
			if(deathTimer>2.0f)
				StateManager.startState(StateManager.gamestate);
			deathTimer+=MonsterMain.dt;
		}
		
		updateVelocity();
	}
	
	@Override public void add(float x, float y){
		// Only the first Player added becomes the controller; later adds are ignored.
		if(game.actorManager.controller==null){
			game.actorManager.addActor(this);
			game.actorManager.controller = this;
			rect.set(x+0.25f, y, 0.5f, .99999f);
			init();
		}
	}
	
	@Override public void updateX(){
		rect.x += velocity.x * MonsterMain.dt;

		if(rect.x >= game.mapManager.roomWidth){
			game.mapManager.switchRoomRequest();
			rect.x=0;
			rect.y+=(game.mapManager.lastRoomY-game.mapManager.roomY)*Constant.ROOMHEIGHT;
		}
		else if (rect.x + rect.width < 0){
			game.mapManager.switchRoomRequest();
			rect.x=game.mapManager.roomWidth - rect.width;
			rect.y+=(game.mapManager.lastRoomY-game.mapManager.roomY)*Constant.ROOMHEIGHT;
		}

		super.resolveTileCollision(0);
	}

	@Override public void updateY(){
		// Cleared before each vertical move so a value from the previous frame does not carry
		// over.
		onGround = false;
		rect.y += velocity.y * MonsterMain.dt;

		if(rect.y >= game.mapManager.roomHeight){
			game.mapManager.switchRoomRequest();
			rect.y=0;
			rect.x+=(game.mapManager.lastRoomX-game.mapManager.roomX)*Constant.ROOMWIDTH;
		}
		else if (rect.y + rect.height < 0){
			game.mapManager.switchRoomRequest();
			rect.y=game.mapManager.roomHeight - rect.height;
			rect.x+=(game.mapManager.lastRoomX-game.mapManager.roomX)*Constant.ROOMWIDTH;
		}

		super.resolveTileCollision(1);
	}

	@Override public void handleCollision(Actor actor, int dir){
		// Enemies already killed or showing animation 2 or 3 are harmless.
		if((!dead)&&(actor instanceof Enemy)&&(!actor.kill)&&(((Enemy) actor).animation.currentAnim!=2)&&
				(((Enemy) actor).animation.currentAnim!=3)){
			dead=true;
			// The player is pushed just outside the enemy on its own side, with a 1e-6 gap when on
			// the left, and knocked away at 6 units per second.
			if(getOriginX()<actor.getOriginX()){
				rect.x=actor.rect.x-rect.width-1e-6f;
				
				velocity.x=-6;
			}
			else{
				rect.x=actor.rect.x+actor.rect.width;
				
				velocity.x=6;
			}
			acceleration.x=0;
			
			SoundManager.playSound("playerhurt.wav");
		}
	}
}
