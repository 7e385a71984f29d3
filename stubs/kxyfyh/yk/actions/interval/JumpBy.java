/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

/**
 * Moves its node by (x, y) over the time while adding arcs: each of the jumps reaches height at
 * its top (negative is up, as screen y grows downward).
 */
public class JumpBy extends MoveBy {
	private final float height;
	private final int jumps;

	public JumpBy(float time, float x, float y, float height, int jumps) {
		super(time, x, y);
		this.height = height;
		this.jumps = jumps;
	}

	@Override
	protected void update(float t) {
		float frac = (t * jumps) % 1f;
		moveTo(dx * t, dy * t + height * 4 * frac * (1 - frac));
	}
}
