/*
 * Animated node for the launched character. It records the highest point reached in the static
 * max_joker_high; a lower Y is higher, as the ground check shows. Its motion runs in three tagged
 * groups of actions: frames, position and rotation. hit, todie, tobomb, airplane and dian each
 * stop the running position action and start a new MyJumpBy-based jump, then call setstate_动画 to
 * swap frames and rotation. In flat flight a watcher either bounces it off the ground at 70% power
 * or calls todie, and the landing puts GamePlay.striker into its end state.
 */
package hll.xujian.gameplay;

import game.data.GD;
import hll.xujian.niqifuren.GameData;

import kxyfyh.tool.Tools;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.RepeatForever;
import kxyfyh.yk.action.Scatter;
import kxyfyh.yk.actions.instant.CallFunR;
import kxyfyh.yk.actions.interval.RotateBy;
import kxyfyh.yk.actions.interval.Sequence;
import kxyfyh.yk.node.AnimationData;
import kxyfyh.yk.node.YKAnimation;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.sound.YKSoundManage;

public class Joker extends YKAnimation {
	public static final int State_站着 = 0;
	public static final int State_打飞 = 1;
	public static final int State_平飞 = 2;
	public static final int State_飞机撞 = 3;
	public static final int State_冰 = 4;
	public static final int State_电 = 5;
	public static final int State_弹飞 = 6;
	public static final int State_落地 = 7;
	public static final int State_落地滚 = 8;

	/**
	 * Each tag names one group of actions, so stopAction on one tag leaves the actions under the
	 * other tags running.
	 */
	private static final int TAG_动画 = 0;
	private static final int TAG_坐标 = 1;
	private static final int TAG_旋转 = 2;
	private static final int TAG_neverstop = 3;

	/**
	 * Power of the latest hit; the flat-flight bounce relaunches at 70% of it, so 100 gives 70,
	 * then 49.
	 */
	public float power;
	public int comb;

	/**
	 * Static, so it is shared by every Joker instance; the constructor clears it, so each new Joker
	 * runs the standing setup in setstate_动画.
	 */
	public static int state;

	/**
	 * Smallest Y seen since the last reset. Jumps reset it to 0, and 弹飞 sets it to Float.MAX_VALUE
	 * so the next min restarts from the current Y.
	 */
	public static float max_joker_high = 0;

	public Joker(AnimationData animationData) {
		super(animationData);

		// Static, so without this reset a previous Joker's peak would carry into this one.
		max_joker_high = 0;

		comb = GameData.getMe().combo + GameData.getMe().TYPE_content;

		// Each new Joker spends one unit of the selected weapon from the saved counts.
		GameData.getMe().wuqis[GameData.getMe().TYPE_content].num--;

		state = -1;
		setstate_动画(State_站着);
	}

	public void onEnter() {
		super.onEnter();
		// Untagged and never done, so none of the tagged stopAction calls, tostop included, end
		// this peak tracking.
		runAction(new Action() {
			@Override
			public void step(float delta) {
				max_joker_high = Math.min(getPositionY(), max_joker_high);
				super.step(delta);
			}

			@Override
			public boolean isDone() {
				return false;
			}
		});
	}

	// 动画状态设置
	void setstate_动画(int state) {
		// Asking for the current state again does nothing, so running animations are not
		// restarted; the parameter hides the static field, hence Joker.state.
		if (Joker.state != state) {
			Joker.state = state;
			// Only the frame group stops here; rotation and position keep going unless a case
			// stops them.
			stopAction(TAG_动画);
			switch (Joker.state) {
				case State_站着:
					setRotation(0);

					runAction(AniAction.action(0, -1), TAG_动画);
					break;
				case State_打飞:
					stopAction(TAG_旋转);
					// The tilt follows the jump's timing: 60 degrees over the rise time and 45
					// over the fall time, read from MyJumpBy's statics, which hit() fills by
					// creating the jump before calling this.
					setRotation(45);
					runAction(Sequence.actions(RotateBy.action(
							MyJumpBy.time_上跳时间, 60),
							RotateBy.action(MyJumpBy.time_下落时间, 45)), TAG_旋转);

					runAction(Sequence.actions(
							AniAction.action(1, 4),
							CallFunR.action(new CallFunR.Run() {

								@Override
								public void start(YKNode node) {
									setstate_动画(State_平飞);
								}
							})),
							TAG_动画);
					break;
				case State_平飞:
					runAction(AniAction.action(2, -1), TAG_动画);
					// Adds a watcher beside the flying animation under TAG_动画. On passing below
					// the ground line it rebounds if the peak was higher than scaled -240,
					// otherwise it lands.
					runAction(new Action() {
						@Override
						public boolean isDone() {
							return false;
						}

						@Override
						public void step(float dt) {
							max_joker_high = Math.min(getPositionY(),
									max_joker_high);
							super.step(dt);

							if (getPositionY() > Tools.scaleSzieY(148)) {
								// With scale 1, a peak of Y -300 is below -240 and bounces, while
								// a peak of -100 lands.
								if (max_joker_high < Tools.scaleSzieY(-240))
								{
									hit(power * 0.7f,GamePlay.angle);
									
									YKSoundManage.sharedScheduler().play(
											GD.ogg_碰到地);
									
									max_joker_high = 0;
								} else
									todie();
							}
						}
					}, TAG_动画);
					break;
				case State_飞机撞:
					// Same tilt timing as 打飞, but it starts from the 60 degrees airplane() set
					// instead of 45.
					stopAction(TAG_旋转);
					runAction(Sequence.actions(
							RotateBy.action(MyJumpBy.time_上跳时间, 60),
							RotateBy.action(MyJumpBy.time_下落时间, 45)), TAG_旋转);
					runAction(Sequence.actions(AniAction.action(3, 0),
							CallFunR.action(new CallFunR.Run() {

								@Override
								public void start(YKNode node) {
									setstate_动画(State_平飞);
								}
							})), TAG_动画);
					break;
				case State_冰:
					runAction(
							Sequence.actions(AniAction.action(4, 8),
									AniAction.action(5, 8),
									CallFunR.action(new CallFunR.Run() {

										@Override
										public void start(YKNode node) {
											setstate_动画(State_平飞);
										}
									})), TAG_动画);
					break;
				case State_电:
					stopAction(TAG_旋转);
					setRotation(0);
					// Plays frames 6, turns to 90 degrees, plays frames 7, then relaunches with
					// hit(60, 0). Angle 0 gives MyJumpBy no upward speed, and hit stops the
					// position group that holds dian's drift.
					runAction(Sequence.actions(AniAction.action(6, 1),
							CallFunR.action(new CallFunR.Run() {

								@Override
								public void start(YKNode node) {
									setRotation(90);
								}
							}), AniAction.action(7, 8),
							CallFunR.action(new CallFunR.Run() {

								@Override
								public void start(YKNode node) {

									hit(60, 0);
								}
							})), TAG_动画);
					break;
				case State_弹飞:

					// MAX_VALUE makes the next min take the current Y, so peak tracking starts
					// again from here.
					max_joker_high = Float.MAX_VALUE;

					addChild(new Effect(Effect.Effect_火));

					runAction(AniAction.action(12, -1), TAG_动画);
					break;
				case State_落地:
					stopAction(TAG_旋转);
					setRotation(0);
					// When the landing frames finish, the striker goes to its end state and
					// Gameplay_down to state 4.
					runAction(Sequence.actions(
							AniAction.action(9 + Tools.nextInt(2), 0),
							CallFunR.action(new CallFunR.Run() {

								@Override
								public void start(YKNode node) {
									GamePlay.striker.setState(Striker.state_结束);
									Gameplay_down.me
											.setState(4);
								}
							})), TAG_动画);
					break;
				case State_落地滚:
					runAction(RepeatForever.action(RotateBy.action(1, 360)),
							TAG_旋转);
					runAction(AniAction.action(11, -1), TAG_动画);
					break;
			}
		}
	}

	public void setPosition(float x, float y) {
		super.setPosition(x, y);
	}

	// 打飞
	void hit(float power, float angle) {
		this.power = power;

		stopAction(TAG_坐标);
		max_joker_high = 0;
		// Jump power drops with height: power 100 at Y -600 becomes 100 - (-600/60) = 110, and at
		// Y 120 it becomes 98. The offset to the line at scaled 150 is passed as my_h.
		runAction(
				Scatter.action(
						new MyJumpBy(power - getPositionY() / 60, angle, Tools
								.scaleSzieY(150) - getPositionY(), TAG_动画),
						0.2f), TAG_坐标);
		setstate_动画(State_打飞);
	}

	// 落地
	void todie() {
		stopAction(TAG_坐标);
		// A short jump at power 3 and the current angle heads to the line at scaled 190 while the
		// rolling spin runs; the callback then switches to 落地, which stops that spin.
		runAction(
				Sequence.actions(
						Scatter.action(
								new MyJumpBy(3, GamePlay.angle, Tools
										.scaleSzieY(190) - getPositionY(),
										TAG_动画), 0.2f), CallFunR
								.action(new CallFunR.Run() {

									@Override
									public void start(YKNode node) {
										setstate_动画(State_落地);
									}
								})), TAG_坐标);
		setstate_动画(State_落地滚);
	}

	// 碰爆弹
	void tobomb() {
		stopAction(TAG_坐标);

		YKSoundManage.sharedScheduler().play(GD.ogg_role_被爆炸);

		max_joker_high = 0;
		// The 720-degree spin is untagged and switches to 打飞 after one second, whatever the jump
		// is doing.
		runAction(Sequence.actions(RotateBy.action(1, 720),
				CallFunR.action(new CallFunR.Run() {

					@Override
					public void start(YKNode node) {
						setstate_动画(State_打飞);
					}
				})));
		runAction(
				Scatter.action(
						new MyJumpBy(75 - getPositionY() / 60, GamePlay.angle, Tools
								.scaleSzieY(150)
								- getPositionY(), TAG_动画), 0.2f), TAG_坐标);

		setstate_动画(State_弹飞);
	}

	// 碰飞机
	void airplane() {
		stopAction(TAG_坐标);

		YKSoundManage.sharedScheduler().play(GD.ogg_role_被飞机);

		max_joker_high = 0;
		setRotation(60);
		// Changes the shared angle, so later bounces use 45 degrees, while this jump itself flies
		// at 25 degrees with power 200 - Y/60.
		GamePlay.angle = 45;
		runAction(
				Scatter.action(
						new MyJumpBy(200 - getPositionY() / 60, 25, Tools.scaleSzieY(150)
								- getPositionY(), TAG_动画), 0.2f), TAG_坐标);
		setstate_动画(State_飞机撞);
	}

	// 碰电
	void dian() {
		stopAction(TAG_坐标);

		YKSoundManage.sharedScheduler().play(GD.ogg_role_被闪电);

		max_joker_high = 0;
		// Bounces that follow this hit use 30 degrees.
		GamePlay.angle = 30;
		// Tagged as the position jump, so hit(), todie() and tostop() stop it.
		runAction(RepeatForever.action(new MyJumpBy(2, Tools.SCREEN_WIDTH * 8,
				0, 0, 1), 1), TAG_坐标);
		setstate_动画(State_电);
	}

	/**
	 * Stops the three tagged groups and clears the shared horizontal speed; the untagged peak
	 * tracker from onEnter keeps running.
	 */
	void tostop() {
		stopAction(TAG_动画);
		stopAction(TAG_坐标);
		stopAction(TAG_旋转);
		MyJumpBy.v_joker_x = 0;
	}
}
