/*
 * Plays whole flights through the Player harness: each test launches from the title with chosen
 * gauge waits, then runs frames until Joker, GamePlay or Gameplay_down reach a state, and asserts
 * rebounds, payouts, saved records, skill firing and weapon effects. The helpers land and flyHigh
 * only poll game statics, so they are only meaningful after a launch. A power wait of 0.5 s is
 * used for a high arc and 0.04 s for a low one.
 */
package hll.xujian.gameplay;

import static hll.xujian.gameplay.LaunchTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.data.GD;
import hll.xujian.Player;
import hll.xujian.niqifuren.GameData;
import hll.xujian.shop.Shop;

import java.util.ArrayList;

import kxyfyh.yk.YKImage;
import kxyfyh.yk.node.YKNode;

import org.junit.Test;

/** Flight, bounces, landing, skills and weapons; the skill button is at (760, 440). */
public class FlightTest extends Player {

	static void land() {
		// Waits up to 30 s of frames for Gameplay_down.me.state to reach 4, which these tests
		// treat as landed.
		until(() -> Gameplay_down.me.state == 4, 30);
	}

	static void flyHigh() {
		// Waits for level flight with y below -200, giving the skills room to fire mid-air.
		until(() -> Joker.state == Joker.State_平飞 && GamePlay.joker.getPositionY() < -200, 5);
	}

	@Test
	public void aHighArcReboundsAtSeventyPercentThenLandsAndPays() {
		launch(0.5, 0.25);
		float first = GamePlay.joker.power;
		until(() -> GamePlay.joker.power != first, 10);
		// The first bounce keeps 70% of the power: for example, 100 becomes 70.
		assertEquals(first * 0.7f, GamePlay.joker.power, 0.01f);

		land();
		// Distance is the canvas offset's magnitude in hundreds: an offset of -25000 gives 250,
		// paying 125 coins.
		int distance = (int) (-GamePlay.x_画布偏移 / 100f);
		assertTrue(distance > 100);
		assertEquals(distance / 2, GameData.getMe().money);
		assertEquals(distance, GameData.getMe().max_distance);
		// Reading shared preferences shows the payout was saved, not only held in memory.
		assertEquals(distance / 2, activity.getSharedPreferences("niqifuren", 0).getInt("money", -1));
	}

	@Test
	public void aLowArcRollsWithoutReboundAndATapWithComboHitsAgain() {
		launch(0.04, 0.25);
		float first = GamePlay.joker.power;
		until(() -> Joker.state == Joker.State_落地滚, 5);
		assertEquals(first, GamePlay.joker.power, 0f);

		int combo = GamePlay.joker.comb;
		tap(50, 430);
		// Each tap while rolling spends one combo and puts Gameplay_down back in state 1.
		assertEquals(combo - 1, GamePlay.joker.comb);
		assertEquals(1, Gameplay_down.me.state);
		frames(0.25);
		tap(50, 430);
		until(() -> Joker.state == Joker.State_打飞, 1);
	}

	@Test
	public void aLandingShowsResultsWhoseButtonOpensTheShop() {
		launch(0.04, 0.25);
		land();
		tap(768, 208);
		assertTrue(layer() instanceof Shop);
	}

	@Test
	public void aPickedUpPlaneIsFiredFromTheSkillButton() {
		launch(0.5, 0.25);
		flyHigh();
		Items items = null;
		for (YKNode child : Gameplay_down.me.getChilds().get(0).getChilds())
			if (child instanceof Items)
				items = (Items) child;
		// Iterates over a copy because removeChild changes the list being walked.
		for (YKNode item : new ArrayList<YKNode>(items.getChilds()))
			items.removeChild(item, true);
		Gameplay_down.skills.clear();
		// The inner item class needs an Items instance; kind 2 is what the skill queue later shows
		// as [2].
		Items.item plane = items.new item(YKImage.getSImageForID(GD.BeatItFly_Items_Event_PlaneBubble), 2);
		plane.setPosition(GamePlay.joker.getPositionX(), GamePlay.joker.getPositionY());
		items.addChild(plane);
		// About two 33 ms frames let the joker overlap the bubble and collect it.
		frames(0.07);
		assertEquals("[2]", Gameplay_down.skills.toString());

		tap(760, 440);
		assertTrue(Gameplay_down.skills.isEmpty());
		until(() -> Joker.state == Joker.State_飞机撞, 0.7);
	}

	@Test
	public void skillsFireInQueueOrderAfterACooldown() {
		launch(0.5, 0.25);
		flyHigh();
		// add(0, …) puts each skill at the front, so after both calls the queue reads [0, 1] and
		// skill 0 fires first.
		Gameplay_down.skills.add(0, 1);
		Gameplay_down.skills.add(0, 0);
		frames(0.07);
		tap(760, 440);
		assertEquals(1, (int) Gameplay_down.skills.get(0));
		frames(0.07);
		tap(760, 440);
		// This tap comes 0.07 s after the first, falls in the cooldown, and leaves skill 1 queued.
		assertEquals("cooling down", 1, (int) Gameplay_down.skills.get(0));
		until(() -> Joker.state == Joker.State_弹飞, 1.2);

		flyHigh();
		tap(760, 440);
		assertEquals(Joker.State_电, Joker.state);
		assertTrue(Gameplay_down.me.getChilds().lastElement() instanceof Effect);
	}

	@Test
	public void theChosenWeaponAddsPowerAndComboAndSpendsARound() {
		GameData data = GameData.getMe();
		// Weapon 1 can only be chosen while it has rounds; starting a flight with it chosen spends
		// one.
		data.wuqis[1].num = 30;
		open(new Shop());
		// Chooses weapon 1 on the choose row at y 50; the next tap, on the back arrow, goes to
		// play.
		tap(217, 50);
		tap(32, 272);
		frames(1.1);
		assertEquals(29, data.wuqis[1].num);
		assertEquals(data.combo + 1, GamePlay.joker.comb);
		float max = 0;
		for (int i = 0; i < 30; i++) {
			frames(0.033);
			max = Math.max(max, GamePlay.power);
		}
		// The gauge peaks at 20 per power point, and the weapon adds one point: default power 6
		// peaks near 140.
		assertEquals((data.power + 1) * 20, max, 5);
	}
}
