/*
 * Animated hitter whose setState clears every running action and starts the new state's frames.
 * The standing, running and end states loop the animation whose index equals the state number. The
 * hit state plays the selected weapon's swing (TYPE_content + 3) once, then switches to running
 * and launches GamePlay.joker with GamePlay.power and GamePlay.angle.
 */
package hll.xujian.gameplay;

import game.data.GD;
import hll.xujian.niqifuren.GameData;

import kxyfyh.yk.actions.instant.CallFunR;
import kxyfyh.yk.actions.interval.Sequence;
import kxyfyh.yk.node.AnimationData;
import kxyfyh.yk.node.YKAnimation;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.sound.YKSoundManage;

public class Striker extends YKAnimation {
	public final static int state_站着 = 0;
	public final static int state_跑 = 1;
	public final static int state_结束 = 2;
	public final static int state_击打 = 3;
	public final static int state_击打定格 = 4;

	int state = -1;

	public Striker(AnimationData animationData) {
		super(animationData);
		
		setState(state_站着);
	}

	void setState(int state) {
		if (this.state != state) {
			this.state = state;
			stopAllActions();
			switch (this.state) {
			case state_站着:
				runAction(AniAction.action(state, -1));
				break;
			case state_跑:
				runAction(AniAction.action(state, -1));
				break;
			case state_结束:
				runAction(AniAction.action(state, -1));
				break;
			case state_击打:
				YKSoundManage.sharedScheduler().play(
						GD.ogg_weapon_面包打击);
				runAction(Sequence.actions(AniAction
						.action(GameData.getMe().TYPE_content+state, 0), CallFunR
						.action(new CallFunR.Run() {

							@Override
							public void start(YKNode node) {
								setState(state_跑);
								GamePlay.joker.hit(GamePlay.power,
										GamePlay.angle);
							}
						})));
				break;
			default:
				// state_击打定格 lands here; it sets the weapon's swing index through setFrameType
				// with 0 rather than running an action.
				setFrameType(GameData.getMe().TYPE_content + state_击打, 0);
			}
		}
	}
}
