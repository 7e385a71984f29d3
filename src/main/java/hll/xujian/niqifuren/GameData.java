/*
 * Process-wide singleton of player progress: names, sexes, stats, money, unlocked areas and
 * per-weapon counts. It is read from the private SharedPreferences file niqifuren when created and
 * written back only by saving(). getMe builds it on first use through YKDirector's context, so the
 * director must exist by then.
 */
package hll.xujian.niqifuren;

import android.content.Context;
import android.content.SharedPreferences;

import kxyfyh.yk.YKDirector;

public class GameData {
	public final static int TYPE_武器1 = 0;
	public final static int TYPE_武器2 = 1;
	public final static int TYPE_武器3 = 2;
	public final static int TYPE_武器4 = 3;
	public final static int TYPE_武器5 = 4;
	/**
	 * Index of the selected weapon. It is not saved; Joker uses it to pick a wuqis entry and
	 * Striker to offset animation indexes.
	 */
	public int TYPE_content = TYPE_武器1;

	public int money;
	public int luck;
	public int max_distance;
	public int power;
	public int combo;
	public boolean isopen_海滨;
	public boolean isopen_森林;

	public String striker_name;
	public String joker_name;
	public static final int sex_Boy = 0;
	public static final int sex_Girl = 1;
	public int sex_性别_striker;
	public int sex_性别_joker;

	public wuqi[] wuqis;

	private static GameData me;

	public static GameData getMe() {
		if (me == null)
			me = new GameData();
		return me;
	}

	public GameData() {
		loading();
	}

	public void loading() {
		wuqis = new wuqi[6];
		SharedPreferences preferences = YKDirector.sharedDirector()
				.getContext().getSharedPreferences("niqifuren",
						Context.MODE_PRIVATE);
		striker_name = preferences.getString("striker", "");
		this.sex_性别_joker = preferences.getInt("sex_joker", sex_Boy);
		joker_name = preferences.getString("joker", "");
		this.sex_性别_striker = preferences.getInt("sex_striker", sex_Boy);
		max_distance = preferences.getInt("max_distance", 0);
		// First-run defaults are power 6, combo 3 and luck 3, while distance and money start at 0.
		power = preferences.getInt("power", 6);
		combo = preferences.getInt("combo", 3);
		luck = preferences.getInt("luck", 3);

		for (int i = 0; i < wuqis.length; i++) {
			wuqis[i] = new wuqi();
			// Per-slot keys run type0..type5 and num0..num5; a missing type defaults to its slot
			// index and a missing count to 0.
			wuqis[i].type = preferences.getInt("type" + i, i);
			wuqis[i].num = preferences.getInt("num" + i, 0);
		}
		isopen_森林 = preferences.getBoolean("senlin", false);
		isopen_海滨 = preferences.getBoolean("haibin", false);

		this.money = preferences.getInt("money", 0);
	}

	public void saving() {
		SharedPreferences preferences = YKDirector.sharedDirector()
				.getContext().getSharedPreferences("niqifuren",
						Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("striker", this.striker_name);
		editor.putInt("sex_joker", this.sex_性别_joker);
		editor.putString("joker", this.joker_name);
		editor.putInt("sex_striker", this.sex_性别_striker);
		editor.putInt("max_distance", max_distance);
		editor.putInt("power", power);
		editor.putInt("combo", combo);
		editor.putInt("luck", luck);

		for (int i = 0; i < wuqis.length; i++) {
			editor.putInt("type" + i, wuqis[i].type);
			editor.putInt("num" + i, wuqis[i].num);
		}
		editor.putBoolean("senlin", isopen_森林);
		editor.putBoolean("haibin", isopen_海滨);

		editor.putInt("money", this.money);
		// commit() writes to storage synchronously on the calling thread.
		editor.commit();
	}

	/**
	 * Inner (non-static) class, so each instance is created from a GameData, as loading() does.
	 */
	public class wuqi {
		public int type;
		public int num;
	}
}
