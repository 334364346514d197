/*
 * Holds one shared instance of seven parallel tables of resource ids, each with 32 entries. The
 * instance is built eagerly in a static field, so getInstance returns the same object with no
 * locking. The arrays are public and not final, so every caller shares them and can change them;
 * AlphaGridAdapter keeps a reference to alphapics rather than a copy.
 */
package com.priraren.ffk.model;

import com.priraren.ffk.R;

public class Alphabetpics {
	/**
	 * Initialised when the class loads, before any call to getInstance, so there is one object for
	 * the process and callers need no null check.
	 */
	private static Alphabetpics instance = new Alphabetpics();
	/**
	 * Its length sets the adapter's item count. Entries follow the numeric suffix 0 to 31, the
	 * same order used by tweenanims, sounds, wsounds and qs, so one index selects matching entries
	 * in each table; adding or reordering an entry here needs the same change in all of them.
	 */
	public int[] alphapics = {R.drawable.alphabet0, R.drawable.alphabet1, R.drawable.alphabet2, R.drawable.alphabet3, R.drawable.alphabet4, R.drawable.alphabet5, R.drawable.alphabet6, R.drawable.alphabet7, R.drawable.alphabet8, R.drawable.alphabet9, R.drawable.alphabet10, R.drawable.alphabet11, 
			R.drawable.alphabet12, R.drawable.alphabet13, R.drawable.alphabet14, R.drawable.alphabet15, R.drawable.alphabet16, R.drawable.alphabet17, R.drawable.alphabet18, R.drawable.alphabet19, R.drawable.alphabet20, R.drawable.alphabet21, R.drawable.alphabet22, R.drawable.alphabet23, 
			R.drawable.alphabet24, R.drawable.alphabet25, R.drawable.alphabet26, R.drawable.alphabet27, R.drawable.alphabet28, R.drawable.alphabet29, R.drawable.alphabet30, R.drawable.alphabet31};
	public int[] tweenanims = {R.drawable.tweenanim0, R.drawable.tweenanim1, R.drawable.tweenanim2, R.drawable.tweenanim3, R.drawable.tweenanim4, R.drawable.tweenanim5, R.drawable.tweenanim6, R.drawable.tweenanim7, R.drawable.tweenanim8, R.drawable.tweenanim9, R.drawable.tweenanim10, R.drawable.tweenanim11, 
			R.drawable.tweenanim12, R.drawable.tweenanim13, R.drawable.tweenanim14, R.drawable.tweenanim15, R.drawable.tweenanim16, R.drawable.tweenanim17, R.drawable.tweenanim18, R.drawable.tweenanim19, R.drawable.tweenanim20, R.drawable.tweenanim21, R.drawable.tweenanim22, R.drawable.tweenanim23, 
			R.drawable.tweenanim24, R.drawable.tweenanim25, R.drawable.tweenanim26, R.drawable.tweenanim27, R.drawable.tweenanim28, R.drawable.tweenanim29, R.drawable.tweenanim30, R.drawable.tweenanim31};
	
	/**
	 * Entry i pairs with wordtexts[i] and wsounds[i] only through its position, so those tables
	 * must be reordered along with this one.
	 */
	public int[] wordpics = {R.drawable.water, R.drawable.almond, R.drawable.duck, R.drawable.swing, R.drawable.clock, R.drawable.socks, R.drawable.eyes, R.drawable.towel, R.drawable.pen, R.drawable.hand, R.drawable.corn, R.drawable.strips, R.drawable.yellow, R.drawable.jacket, 
			R.drawable.slide, R.drawable.pants, R.drawable.soap, R.drawable.radio, R.drawable.rope, R.drawable.plate, R.drawable.doll, R.drawable.food, R.drawable.carpet, R.drawable.teapot, R.drawable.shoes, R.drawable.ear, R.drawable.cup, R.drawable.pencil, R.drawable.tangerine, 
			R.drawable.damble, R.drawable.watermelon, R.drawable.frig};
	/**
	 * This table must stay the same length as wordpics; a shorter table would throw
	 * ArrayIndexOutOfBoundsException for any index past its end.
	 */
	public int[] wordtexts = {R.drawable.watertext, R.drawable.almondtext, R.drawable.birdtext, R.drawable.swingtext, R.drawable.clocktext, R.drawable.sockstext, R.drawable.eyetext, R.drawable.toweltext, R.drawable.pentext, R.drawable.handtext, R.drawable.corntext, R.drawable.stripetext, R.drawable.yellowtext, R.drawable.jackettext, 
			R.drawable.slidetext, R.drawable.pantstext, R.drawable.soaptext, R.drawable.radiotext, R.drawable.ropetext, R.drawable.dishtext, R.drawable.dolltext, R.drawable.foodtext, R.drawable.carpettext, R.drawable.teapottext, R.drawable.shoestext, R.drawable.eartext, R.drawable.glasstext, R.drawable.penciltext, R.drawable.tangerinetext, 
			R.drawable.dampletext, R.drawable.watermelontext, R.drawable.frigtext};
	/**
	 * These are R.raw ids, so they point at raw resources rather than drawables; a consumer must
	 * open them as raw streams or media, not as images.
	 */
	public int[] sounds = {R.raw.letter0, R.raw.letter1, R.raw.letter2, R.raw.letter3, R.raw.letter4, R.raw.letter5, R.raw.letter6, R.raw.letter7, R.raw.letter8, R.raw.letter9, R.raw.letter10, R.raw.letter11,
			R.raw.letter12, R.raw.letter13, R.raw.letter14, R.raw.letter15, R.raw.letter16, R.raw.letter17, R.raw.letter18, R.raw.letter19, R.raw.letter20, R.raw.letter21, R.raw.letter22, R.raw.letter23, 
			R.raw.letter24, R.raw.letter25, R.raw.letter26, R.raw.letter27, R.raw.letter28, R.raw.letter29, R.raw.letter30, R.raw.letter31};
	public int[] wsounds = {R.raw.word0, R.raw.word1, R.raw.word2, R.raw.word3, R.raw.word4, R.raw.word5, R.raw.word6, R.raw.word7, R.raw.word8, R.raw.word9, R.raw.word10, R.raw.word11,
			R.raw.word12, R.raw.word13, R.raw.word14, R.raw.word15, R.raw.word16, R.raw.word17, R.raw.word18,R.raw.word19,R.raw.word20, R.raw.word21, R.raw.word22, R.raw.word23, 
			R.raw.word24, R.raw.word25, R.raw.word26, R.raw.word27, R.raw.word28, R.raw.word29, R.raw.word30, R.raw.word31};
	/**
	 * These use the same 0 to 31 numbering, so they line up by index with the letter and word
	 * tables above.
	 */
	public int[] qs = {R.raw.q0, R.raw.q1, R.raw.q2, R.raw.q3, R.raw.q4, R.raw.q5, R.raw.q6, R.raw.q7, R.raw.q8, R.raw.q9, R.raw.q10, R.raw.q11,
			R.raw.q12, R.raw.q13, R.raw.q14, R.raw.q15, R.raw.q16, R.raw.q17, R.raw.q18,R.raw.q19,R.raw.q20, R.raw.q21, R.raw.q22, R.raw.q23, 
			R.raw.q24, R.raw.q25, R.raw.q26, R.raw.q27, R.raw.q28, R.raw.q29, R.raw.q30, R.raw.q31};
	
	/**
	 * The constructor is private, so no second instance can be built outside this class, and
	 * getInstance is the only way to get one.
	 */
	private Alphabetpics() {
		
	}
	
	/**
	 * Returns the eagerly built object; it is never null, since the static field is set at class
	 * load and nothing here reassigns it.
	 */
	public static Alphabetpics getInstance() {
		return instance;
	}
}
