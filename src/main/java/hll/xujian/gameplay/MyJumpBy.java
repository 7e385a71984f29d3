/*
 * Turns a launch power and angle into a JumpBy using projectile formulas with gravity G_重力. It
 * publishes the latest jump's horizontal speed and rise and fall times in static fields, and
 * isDone zeroes them once the jump ends.
 */
package hll.xujian.gameplay;

import kxyfyh.yk.actions.interval.JumpBy;

public class MyJumpBy extends JumpBy {
	static float v_joker_x;
	static float h_跳跃;
	static float time_跳跃总时间;
	static float time_上跳时间;
	static float time_下落时间;
	public static final float G_重力 = 1000f;

	public MyJumpBy(float power, float angle, float my_h, int TAG) {
		this(2 * Math.sqrt(2 * power * 10000) * Math.cos(Math.toRadians(angle)),
				1.5 * Math.sqrt(2 * power * 10000)
						* Math.sin(Math.toRadians(angle)), my_h);
	}

	public MyJumpBy(double v_x, double v_y, float my_h) {

		// Rise time is v_y/G and fall time is sqrt(2(v_y²/G + my_h)/G). For v_y 1000 and my_h 0
		// that is 1 s up and about 1.41 s down, 2.41 s in all, covering 2.41·v_x sideways.
		this((float) (Math.sqrt(Math.abs((v_y * v_y / G_重力 + my_h) * 2
				/ G_重力))
				+ v_y / G_重力),
				(float) ((Math.sqrt(Math.abs((v_y * v_y / G_重力 + my_h) * 2
						/ G_重力)) + v_y / G_重力) * v_x), my_h,
				-(float) (v_y * v_y / G_重力), 1);
		v_joker_x = (float) v_x;

		time_跳跃总时间 = (float) (Math.sqrt(Math.abs((v_y * v_y / G_重力 + my_h)
				* 2 / G_重力)) + v_y / G_重力);
		time_上跳时间 = (float) (v_y / G_重力);
		time_下落时间 = (float) Math.sqrt(Math.abs((v_y * v_y / G_重力 + my_h)
				* 2 / G_重力));
	}

	public MyJumpBy(float time, float x, float y, float height, int jumps) {
		super(time, x, y, height, jumps);
		h_跳跃 = height;
	}

	public boolean isDone() {
		if (super.isDone()) {
			v_joker_x = 0;
			time_跳跃总时间 = 0;
			time_上跳时间 = 0;
			time_下落时间 = 0;

		}
		return super.isDone();
	}
}
