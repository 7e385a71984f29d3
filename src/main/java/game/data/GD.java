/*
 * Declares named short ids in five numbering sets: ANI_ runs 0 to 5, the BeatItFly_, new_ and
 * System_ names together fill 0 to 162, ogg_ runs 0 to 12, shop names run 700 to 713 and title
 * names run 601 to 606. The class has no state and no methods. Each value is a plain number, so
 * sets can share values. For example, ANI_daodan, BeatItFly_Character_Joker_Annes and
 * ogg_Button_Down are all 0. The set a number belongs to is known only from where it is used.
 */
package game.data;

/**
 * Every member is public static final short with a literal value, so each is a compile-time
 * constant that Java copies into the classes that refer to it. After a value here is changed,
 * those classes must be recompiled as well, or they keep the old number.
 */
public class GD {

	/**
	 * The six ANI_ ids take each value from 0 to 5 once. They overlap the low BeatItFly_ and ogg_
	 * numbers, so an ANI_ value used where another set is expected selects a different entry
	 * without any error.
	 */
	public static final short ANI_daodan = 0;
	public static final short ANI_主角 = 1;
	public static final short ANI_主角1 = 2;
	public static final short ANI_女人 = 3;
	public static final short ANI_效果 = 4;
	public static final short ANI_男人 = 5;
	
	/**
	 * The BeatItFly_, new_ and System_ values are not numbered in declaration order. They follow
	 * the case-insensitive alphabetical order of the whole name, and each value from 0 to 162 is
	 * used once. Among the effects, blackBirdExplode=4, critical=5, hit_plane_bow=6, iceExplode=7
	 * and MissleExplode=8, because b < c < h < i < m once case is ignored. Inserting a new name in
	 * that order would move every later value up by one.
	 */
	public static final short BeatItFly_Character_Joker_Annes = 0;
	public static final short BeatItFly_Character_Joker_Bill_HD = 1;
	public static final short BeatItFly_Character_Striker_Jedi = 2;
	public static final short BeatItFly_Character_Striker_Nancy_HD2 = 3;
	/**
	 * WB=12 comes before weaponEffect=13 because after the shared "w" the letter b sorts before e.
	 */
	public static final short BeatItFly_Effect_MissleExplode = 8;
	public static final short BeatItFly_Effect_Thunder = 11;
	public static final short BeatItFly_Effect_WB = 12;
	public static final short BeatItFly_Effect_blackBirdExplode = 4;
	public static final short BeatItFly_Effect_critical = 5;
	public static final short BeatItFly_Effect_hit_plane_bow = 6;
	public static final short BeatItFly_Effect_iceExplode = 7;
	public static final short BeatItFly_Effect_spdLine = 9;
	public static final short BeatItFly_Effect_spdRing = 10;
	public static final short BeatItFly_Effect_weaponEffect = 13;
	public static final short BeatItFly_ForTest_particles = 14;
	public static final short BeatItFly_ForTest_particles1 = 15;
	/**
	 * The three game scenes take the consecutive block 16 to 58: Beach names 16 to 28, City names
	 * 29 to 46 and Forest names 47 to 58. These follow the alphabetical order beach < city <
	 * forest.
	 */
	public static final short BeatItFly_GameScene_Beach_beachBG = 16;
	public static final short BeatItFly_GameScene_Beach_bgline = 17;
	public static final short BeatItFly_GameScene_Beach_light_house = 18;
	public static final short BeatItFly_GameScene_Beach_rain64x8 = 19;
	public static final short BeatItFly_GameScene_Beach_road_sand = 20;
	public static final short BeatItFly_GameScene_Beach_sea_cloud1 = 21;
	public static final short BeatItFly_GameScene_Beach_sea_cloud2 = 22;
	public static final short BeatItFly_GameScene_Beach_sea_cloud3 = 23;
	public static final short BeatItFly_GameScene_Beach_sea_cloud4 = 24;
	public static final short BeatItFly_GameScene_Beach_wave1 = 25;
	public static final short BeatItFly_GameScene_Beach_wave2 = 26;
	public static final short BeatItFly_GameScene_Beach_wave3 = 27;
	public static final short BeatItFly_GameScene_Beach_white = 28;
	public static final short BeatItFly_GameScene_City_building01_1 = 29;
	public static final short BeatItFly_GameScene_City_building01_2 = 30;
	public static final short BeatItFly_GameScene_City_building02 = 31;
	public static final short BeatItFly_GameScene_City_building03_1 = 32;
	public static final short BeatItFly_GameScene_City_building03_2 = 33;
	public static final short BeatItFly_GameScene_City_building05_1 = 34;
	public static final short BeatItFly_GameScene_City_building05_2 = 35;
	public static final short BeatItFly_GameScene_City_building06 = 36;
	public static final short BeatItFly_GameScene_City_lastbuildingLayer = 37;
	public static final short BeatItFly_GameScene_City_low_cloud1 = 38;
	public static final short BeatItFly_GameScene_City_low_cloud2 = 39;
	public static final short BeatItFly_GameScene_City_low_cloud3 = 40;
	public static final short BeatItFly_GameScene_City_low_cloud4 = 41;
	public static final short BeatItFly_GameScene_City_minbuildingLayer = 42;
	public static final short BeatItFly_GameScene_City_roadbacklayer = 43;
	public static final short BeatItFly_GameScene_City_roadfrontlayer = 44;
	public static final short BeatItFly_GameScene_City_sky_morning = 45;
	public static final short BeatItFly_GameScene_City_startBuilding = 46;
	public static final short BeatItFly_GameScene_Forest_bgline = 47;
	public static final short BeatItFly_GameScene_Forest_frontLayerx1_5h_part1 = 48;
	public static final short BeatItFly_GameScene_Forest_frontLayerx1_5h_part2 = 49;
	public static final short BeatItFly_GameScene_Forest_groundGlass = 50;
	public static final short BeatItFly_GameScene_Forest_hill_2hx2w = 51;
	public static final short BeatItFly_GameScene_Forest_hill_2hx2w1 = 52;
	public static final short BeatItFly_GameScene_Forest_low_cloud1 = 53;
	public static final short BeatItFly_GameScene_Forest_low_cloud2 = 54;
	public static final short BeatItFly_GameScene_Forest_low_cloud3 = 55;
	public static final short BeatItFly_GameScene_Forest_low_cloud4 = 56;
	public static final short BeatItFly_GameScene_Forest_minLayer3hx2w = 57;
	public static final short BeatItFly_GameScene_Forest_startTree = 58;
	/**
	 * The GameUI names take 59 to 122 in one block, so upper- and lower-case names interleave.
	 * Achievement=59 is followed by angleNeedle=60, angleScale=61 and bg_loading=62 before
	 * Equipment=65.
	 */
	public static final short BeatItFly_GameUI_Achievement = 59;
	public static final short BeatItFly_GameUI_Equipment = 65;
	public static final short BeatItFly_GameUI_ExpLine = 66;
	public static final short BeatItFly_GameUI_GameEndButtons = 67;
	public static final short BeatItFly_GameUI_ItemIcons = 69;
	public static final short BeatItFly_GameUI_ItemPosButton = 70;
	public static final short BeatItFly_GameUI_ItemUseAll = 71;
	public static final short BeatItFly_GameUI_LvUpFrame = 74;
	public static final short BeatItFly_GameUI_LvUpStrip = 75;
	/**
	 * ALL_Badges_Flat is 78, after AblazeDreamBG=76 and AboutMeDia=77, because "abl" < "abo" <
	 * "all" when case is ignored. An ordering that ranked capital letters first would place it
	 * before both.
	 */
	public static final short BeatItFly_GameUI_MainMenu_ALL_Badges_Flat = 78;
	public static final short BeatItFly_GameUI_MainMenu_AblazeDreamBG = 76;
	public static final short BeatItFly_GameUI_MainMenu_AboutMeDia = 77;
	public static final short BeatItFly_GameUI_MainMenu_Annes = 79;
	public static final short BeatItFly_GameUI_MainMenu_BadgePageBg = 80;
	public static final short BeatItFly_GameUI_MainMenu_Beach = 81;
	public static final short BeatItFly_GameUI_MainMenu_BeachLocked = 82;
	public static final short BeatItFly_GameUI_MainMenu_Bill = 83;
	/**
	 * The MainMenu names fill 76 to 108. The lower-case button names 84 to 93 sit between Bill=83
	 * and CharChooseFile=94, because "bi" < "bu" < "ch".
	 */
	public static final short BeatItFly_GameUI_MainMenu_CharChooseFile = 94;
	public static final short BeatItFly_GameUI_MainMenu_CharChooseStage = 95;
	public static final short BeatItFly_GameUI_MainMenu_CharNewGame = 96;
	public static final short BeatItFly_GameUI_MainMenu_CharWhoYou = 97;
	public static final short BeatItFly_GameUI_MainMenu_City = 98;
	public static final short BeatItFly_GameUI_MainMenu_Forest = 100;
	public static final short BeatItFly_GameUI_MainMenu_ForestLocked = 101;
	public static final short BeatItFly_GameUI_MainMenu_Jedi = 102;
	public static final short BeatItFly_GameUI_MainMenu_Nancy = 103;
	public static final short BeatItFly_GameUI_MainMenu_NoneButton = 104;
	public static final short BeatItFly_GameUI_MainMenu_OpenPage = 105;
	public static final short BeatItFly_GameUI_MainMenu_Ray = 106;
	public static final short BeatItFly_GameUI_MainMenu_Title = 108;
	public static final short BeatItFly_GameUI_MainMenu_buttonAD = 84;
	public static final short BeatItFly_GameUI_MainMenu_buttonADL = 85;
	public static final short BeatItFly_GameUI_MainMenu_buttonLoad = 86;
	public static final short BeatItFly_GameUI_MainMenu_buttonLoadL = 87;
	public static final short BeatItFly_GameUI_MainMenu_buttonOK = 88;
	public static final short BeatItFly_GameUI_MainMenu_buttonPlay = 89;
	public static final short BeatItFly_GameUI_MainMenu_buttonPlayL = 90;
	public static final short BeatItFly_GameUI_MainMenu_buttonsOP1 = 91;
	public static final short BeatItFly_GameUI_MainMenu_buttonsOP2 = 92;
	public static final short BeatItFly_GameUI_MainMenu_buttonsOP3 = 93;
	public static final short BeatItFly_GameUI_MainMenu_flyMan = 99;
	public static final short BeatItFly_GameUI_MainMenu_saveFrame = 107;
	/**
	 * ShopHaku=117 follows shopButtons=116 and comes before stateButtons=119, since "shopb" <
	 * "shoph" < "stat" with case ignored.
	 */
	public static final short BeatItFly_GameUI_ShopHaku = 117;
	public static final short BeatItFly_GameUI_StateBack = 118;
	public static final short BeatItFly_GameUI_StateFrame = 120;
	public static final short BeatItFly_GameUI_SummaryFrame = 121;
	public static final short BeatItFly_GameUI_YesNo = 122;
	public static final short BeatItFly_GameUI_angleNeedle = 60;
	public static final short BeatItFly_GameUI_angleScale = 61;
	public static final short BeatItFly_GameUI_bg_loading = 62;
	public static final short BeatItFly_GameUI_charAblazedream = 63;
	public static final short BeatItFly_GameUI_dialogueShop = 64;
	public static final short BeatItFly_GameUI_hitShow = 68;
	public static final short BeatItFly_GameUI_levelup = 72;
	public static final short BeatItFly_GameUI_loadingAnim = 73;
	public static final short BeatItFly_GameUI_mmsWarning = 109;
	public static final short BeatItFly_GameUI_nameDialogue = 110;
	public static final short BeatItFly_GameUI_newHighChar = 111;
	public static final short BeatItFly_GameUI_pauseButtons = 112;
	public static final short BeatItFly_GameUI_pauseChar = 113;
	public static final short BeatItFly_GameUI_powerNeedle = 114;
	public static final short BeatItFly_GameUI_powerScale = 115;
	public static final short BeatItFly_GameUI_shopButtons = 116;
	public static final short BeatItFly_GameUI_stateButtons = 119;
	/**
	 * S_helmet=134 falls between mace=133 and sea_fish=135 because '_' (95) sorts below 'e' (101).
	 * The same rule puts every Item_ id, 123 to 136, before every Items_ id, 137 to 149.
	 */
	public static final short BeatItFly_Item_S_helmet = 134;
	public static final short BeatItFly_Item_baseball_bat = 123;
	public static final short BeatItFly_Item_bear_doll = 124;
	public static final short BeatItFly_Item_bread = 125;
	public static final short BeatItFly_Item_broom = 126;
	public static final short BeatItFly_Item_cactus = 127;
	public static final short BeatItFly_Item_catStick = 128;
	public static final short BeatItFly_Item_clover = 129;
	public static final short BeatItFly_Item_fire_extinguisher = 130;
	public static final short BeatItFly_Item_gum = 131;
	public static final short BeatItFly_Item_hammer = 132;
	public static final short BeatItFly_Item_mace = 133;
	public static final short BeatItFly_Item_sea_fish = 135;
	public static final short BeatItFly_Item_umbrella = 136;
	/**
	 * The Items_Event names take 137 to 149. ItemWing=144 and Missile=145 land in the middle of
	 * the block because "itemwing" sorts after "dilei" and before "plane".
	 */
	public static final short BeatItFly_Items_Event_ItemWing = 144;
	public static final short BeatItFly_Items_Event_Missile = 145;
	public static final short BeatItFly_Items_Event_MissleBubble = 146;
	public static final short BeatItFly_Items_Event_PlaneBubble = 148;
	public static final short BeatItFly_Items_Event_ThunderBubble = 149;
	public static final short BeatItFly_Items_Event_banana = 137;
	public static final short BeatItFly_Items_Event_bird_black_64 = 138;
	public static final short BeatItFly_Items_Event_bird_blue_64 = 139;
	public static final short BeatItFly_Items_Event_bird_red_64 = 140;
	public static final short BeatItFly_Items_Event_coin_gold = 141;
	public static final short BeatItFly_Items_Event_coin_jump = 142;
	public static final short BeatItFly_Items_Event_dilei = 143;
	public static final short BeatItFly_Items_Event_plane = 147;
	/**
	 * The System_ ids 158 to 162 are declared before the new_ ids 150 to 157 but are numbered
	 * after them, because "new" < "system" regardless of case. System_CharVerdana=158 precedes
	 * System_font_hobo=159 since "c" < "f".
	 */
	public static final short System_CharVerdana = 158;
	public static final short System_font_hobo = 159;
	public static final short System_font_hobo1 = 160;
	public static final short System_hobo_orange_50 = 161;
	public static final short System_hobo_white_48 = 162;
	/**
	 * The eight new_ ids are the consecutive values 150 to 157, between the last Items_Event id
	 * 149 and the first System_ id 158.
	 */
	public static final short new_关于 = 150;
	public static final short new_帮助 = 151;
	public static final short new_开始 = 152;
	public static final short new_影 = 153;
	public static final short new_更多游戏 = 154;
	public static final short new_标题 = 155;
	public static final short new_框 = 156;
	public static final short new_退出 = 157;
	
	
    /**
     * The ogg_ ids use the same case-insensitive ordering within their own range 0 to 12:
     * Button_Down=0, City=1, the daoju_ names 2 to 5, Forest=6, Index=7, the role_ names 8 to 10
     * and weapon_ 11. ogg_碰到地 is last at 12 because its first character has a higher character
     * value than any ASCII letter.
     */
    public static final short ogg_Button_Down = 0;
	public static final short ogg_City = 1;
	public static final short ogg_Forest = 6;
	public static final short ogg_Index = 7;
	public static final short ogg_daoju_吃到道具 = 2;
	public static final short ogg_daoju_炸弹爆炸 = 3;
	public static final short ogg_daoju_闪电 = 4;
	public static final short ogg_daoju_飞机 = 5;
	public static final short ogg_role_被爆炸 = 8;
	public static final short ogg_role_被闪电 = 9;
	public static final short ogg_role_被飞机 = 10;
	public static final short ogg_weapon_面包打击 = 11;
	public static final short ogg_碰到地 = 12;
	
	
	/**
	 * shopIcon is 700 and each shopN equals 700 + N, so shop7 is 707 and shop13 is 713. None of
	 * these values falls inside the 0 to 162 range or the 601 to 606 range.
	 */
	public static final short shopIcon = 700;
	public static final short shop1 = 701;
	public static final short shop2 = 702;
	public static final short shop3 = 703;
	public static final short shop4 = 704;
	public static final short shop5 = 705;
	public static final short shop6 = 706;
	public static final short shop7 = 707;
	public static final short shop8 = 708;
	public static final short shop9 = 709;
	public static final short shop10 = 710;
	public static final short shop11 = 711;
	public static final short shop12 = 712;
	public static final short shop13 = 713;
	
	
	/**
	 * Each titleN equals 600 + N, so title1 is 601 and title6 is 606. These values and the 700
	 * range fit easily within the short maximum of 32767.
	 */
	public static final short title1 = 601;
	public static final short title2 = 602;
	public static final short title3 = 603;
	public static final short title4 = 604;
	public static final short title5 = 605;
	public static final short title6 = 606;
	
}
