/*
 * Holds a flat table of int constants that other code can use in place of literal Android resource
 * ids; there are no methods, no mutable state and no call order, only compile-time values that
 * Java copies into any class that reads them.
 */
package app.resources;

// Android resource ids, each named after its hexadecimal value.
public abstract class ResourceIds
{

	/**
	 * The values follow the Android resource id layout of package byte, type byte and 16-bit entry
	 * index. For this field, 0x7f is 127 and 127 × 16777216 = 2130706432; 0x08 is 8 and 8 × 65536
	 * = 524288; 0x0125 is 293. Their sum, 2130706432 + 524288 + 293, is 2131231013, the value
	 * assigned here.
	 */
	public static final int resId7f080125 = 2131231013;
	/**
	 * These are static final int fields set from literals, so Java treats them as constant
	 * variables and inlines the number into every class that reads them at compile time. If a
	 * value here changes, the classes that use it must be recompiled, or they keep the old number.
	 */
	public static final int resId7f080195 = 2131231125;
	/**
	 * Because each value is a constant expression, these fields can serve as case labels in a
	 * switch. The compiler rejects a switch in which two labels share a value, so a changed value
	 * can break code that uses two of these fields in the same switch.
	 */
	public static final int resId7f0801ce = 2131231182;
	public static final int resId7f08021a = 2131231258;
	public static final int resId7f08026d = 2131231341;
	public static final int resId7f0802da = 2131231450;
	public static final int resId7f080315 = 2131231509;
	/**
	 * Declaration order does not follow numeric order. The rows cycle through seven separate
	 * ranges, so 0x125 is followed by 0x195, 0x1ce and so on before 0x126 appears here. Java
	 * resolves these fields by name, so reordering lines changes nothing, but a binary search over
	 * the file text by value would not work.
	 */
	public static final int resId7f080126 = 2131231014;
	public static final int resId7f080196 = 2131231126;
	public static final int resId7f0801d1 = 2131231185;
	public static final int resId7f08021b = 2131231259;
	public static final int resId7f08026f = 2131231343;
	public static final int resId7f0802db = 2131231451;
	public static final int resId7f080316 = 2131231510;
	public static final int resId7f080127 = 2131231015;
	public static final int resId7f080197 = 2131231127;
	public static final int resId7f0801d2 = 2131231186;
	public static final int resId7f08021c = 2131231260;
	public static final int resId7f080270 = 2131231344;
	public static final int resId7f0802dc = 2131231452;
	public static final int resId7f080317 = 2131231511;
	public static final int resId7f080128 = 2131231016;
	public static final int resId7f080198 = 2131231128;
	public static final int resId7f0801d3 = 2131231187;
	public static final int resId7f08021d = 2131231261;
	public static final int resId7f080296 = 2131231382;
	public static final int resId7f0802dd = 2131231453;
	public static final int resId7f080318 = 2131231512;
	/**
	 * The entries have gaps: after 0x128 the next field is 0x131, so nothing covers 0x129 through
	 * 0x130. Adding one to an id therefore does not reliably land on another field of this class.
	 */
	public static final int resId7f080131 = 2131231025;
	public static final int resId7f080199 = 2131231129;
	public static final int resId7f0801da = 2131231194;
	public static final int resId7f08021e = 2131231262;
	public static final int resId7f080297 = 2131231383;
	public static final int resId7f0802de = 2131231454;
	public static final int resId7f080319 = 2131231513;
	public static final int resId7f080132 = 2131231026;
	public static final int resId7f08019a = 2131231130;
	public static final int resId7f0801db = 2131231195;
	public static final int resId7f08021f = 2131231263;
	public static final int resId7f080298 = 2131231384;
	/**
	 * Another gap: 0x2de (line above in this column) is followed by 0x2e0, with no field for
	 * 0x2df. Entry 0x2e0 is 736, so the value is 2131230720 + 736 = 2131231456.
	 */
	public static final int resId7f0802e0 = 2131231456;
	public static final int resId7f08031a = 2131231514;
	public static final int resId7f080133 = 2131231027;
	public static final int resId7f08019b = 2131231131;
	public static final int resId7f0801dc = 2131231196;
	public static final int resId7f080220 = 2131231264;
	public static final int resId7f080299 = 2131231385;
	public static final int resId7f0802e1 = 2131231457;
	public static final int resId7f08031b = 2131231515;
	public static final int resId7f080134 = 2131231028;
	public static final int resId7f08019c = 2131231132;
	public static final int resId7f0801e0 = 2131231200;
	public static final int resId7f080221 = 2131231265;
	public static final int resId7f08029a = 2131231386;
	public static final int resId7f0802e2 = 2131231458;
	public static final int resId7f08031c = 2131231516;
	/**
	 * The shared base of every value traced so far is 2131230720, which is 0x7f080000. Subtracting
	 * it gives the entry index, for example 2131231029 − 2131230720 = 309 = 0x135, matching this
	 * field's name.
	 */
	public static final int resId7f080135 = 2131231029;
	public static final int resId7f08019d = 2131231133;
	public static final int resId7f0801e1 = 2131231201;
	public static final int resId7f080222 = 2131231266;
	public static final int resId7f08029b = 2131231387;
	public static final int resId7f0802e3 = 2131231459;
	public static final int resId7f08031d = 2131231517;
	public static final int resId7f080136 = 2131231030;
	public static final int resId7f08019e = 2131231134;
	public static final int resId7f0801e2 = 2131231202;
	public static final int resId7f080223 = 2131231267;
	public static final int resId7f08029c = 2131231388;
	public static final int resId7f0802e4 = 2131231460;
	public static final int resId7f08031e = 2131231518;
	public static final int resId7f080137 = 2131231031;
	public static final int resId7f08019f = 2131231135;
	public static final int resId7f0801e4 = 2131231204;
	public static final int resId7f080224 = 2131231268;
	public static final int resId7f08029f = 2131231391;
	public static final int resId7f0802e6 = 2131231462;
	public static final int resId7f080321 = 2131231521;
	public static final int resId7f080138 = 2131231032;
	public static final int resId7f0801a0 = 2131231136;
	public static final int resId7f0801e5 = 2131231205;
	public static final int resId7f080225 = 2131231269;
	public static final int resId7f0802a0 = 2131231392;
	public static final int resId7f0802e7 = 2131231463;
	public static final int resId7f080322 = 2131231522;
	public static final int resId7f080139 = 2131231033;
	public static final int resId7f0801a1 = 2131231137;
	public static final int resId7f0801e6 = 2131231206;
	public static final int resId7f080226 = 2131231270;
	public static final int resId7f0802a1 = 2131231393;
	public static final int resId7f0802e8 = 2131231464;
	public static final int resId7f080323 = 2131231523;
	public static final int resId7f08013a = 2131231034;
	public static final int resId7f0801a2 = 2131231138;
	public static final int resId7f0801e7 = 2131231207;
	public static final int resId7f080227 = 2131231271;
	public static final int resId7f0802a2 = 2131231394;
	public static final int resId7f0802e9 = 2131231465;
	public static final int resId7f080324 = 2131231524;
	public static final int resId7f08013b = 2131231035;
	public static final int resId7f0801a3 = 2131231139;
	public static final int resId7f0801e8 = 2131231208;
	public static final int resId7f080228 = 2131231272;
	public static final int resId7f0802a3 = 2131231395;
	public static final int resId7f0802ea = 2131231466;
	public static final int resId7f080325 = 2131231525;
	/**
	 * All values shown stay below 0x7fffffff because the top byte is 0x7f, not 0x80 or higher, so
	 * the sign bit is clear. Comparing these ints as signed Java numbers therefore gives the same
	 * order as comparing their hex names.
	 */
	public static final int resId7f08013c = 2131231036;
	public static final int resId7f0801a4 = 2131231140;
	public static final int resId7f0801e9 = 2131231209;
	public static final int resId7f080229 = 2131231273;
	public static final int resId7f0802a4 = 2131231396;
	public static final int resId7f0802eb = 2131231467;
	public static final int resId7f080326 = 2131231526;
	public static final int resId7f08013d = 2131231037;
	public static final int resId7f0801a5 = 2131231141;
	public static final int resId7f0801ea = 2131231210;
	public static final int resId7f08022a = 2131231274;
	public static final int resId7f0802a5 = 2131231397;
	public static final int resId7f0802ec = 2131231468;
	public static final int resId7f08013e = 2131231038;
	public static final int resId7f0801a6 = 2131231142;
	public static final int resId7f0801eb = 2131231211;
	public static final int resId7f08022b = 2131231275;
	public static final int resId7f0802a6 = 2131231398;
	public static final int resId7f0802ed = 2131231469;
	public static final int resId7f08013f = 2131231039;
	public static final int resId7f0801a7 = 2131231143;
	public static final int resId7f0801ec = 2131231212;
	public static final int resId7f08022c = 2131231276;
	public static final int resId7f0802a7 = 2131231399;
	public static final int resId7f0802ee = 2131231470;
	public static final int resId7f080140 = 2131231040;
	public static final int resId7f0801a8 = 2131231144;
	public static final int resId7f0801ed = 2131231213;
	public static final int resId7f08022d = 2131231277;
	public static final int resId7f0802a8 = 2131231400;
	public static final int resId7f0802ef = 2131231471;
	public static final int resId7f080141 = 2131231041;
	public static final int resId7f0801a9 = 2131231145;
	public static final int resId7f0801ee = 2131231214;
	public static final int resId7f08022e = 2131231278;
	public static final int resId7f0802b5 = 2131231413;
	public static final int resId7f0802f0 = 2131231472;
	public static final int resId7f080142 = 2131231042;
	public static final int resId7f0801aa = 2131231146;
	public static final int resId7f0801ef = 2131231215;
	public static final int resId7f08022f = 2131231279;
	public static final int resId7f0802b6 = 2131231414;
	public static final int resId7f0802f1 = 2131231473;
	/**
	 * Entry 0x16d is 365, giving 2131230720 + 365 = 2131231085. The preceding column in this row
	 * jumps from 0x142 to 0x16d, another span with no fields.
	 */
	public static final int resId7f08016d = 2131231085;
	public static final int resId7f0801ab = 2131231147;
	public static final int resId7f0801f0 = 2131231216;
	public static final int resId7f080230 = 2131231280;
	public static final int resId7f0802b7 = 2131231415;
	public static final int resId7f0802f2 = 2131231474;
	public static final int resId7f08016e = 2131231086;
	public static final int resId7f0801ac = 2131231148;
	public static final int resId7f0801f1 = 2131231217;
	public static final int resId7f080231 = 2131231281;
	public static final int resId7f0802b8 = 2131231416;
	public static final int resId7f0802f3 = 2131231475;
	public static final int resId7f08016f = 2131231087;
	public static final int resId7f0801ad = 2131231149;
	public static final int resId7f0801f2 = 2131231218;
	public static final int resId7f080232 = 2131231282;
	public static final int resId7f0802b9 = 2131231417;
	public static final int resId7f0802f4 = 2131231476;
	public static final int resId7f080170 = 2131231088;
	public static final int resId7f0801ae = 2131231150;
	public static final int resId7f0801f3 = 2131231219;
	public static final int resId7f080233 = 2131231283;
	public static final int resId7f0802ba = 2131231418;
	public static final int resId7f0802f5 = 2131231477;
	/**
	 * Entry 0x081 is 129, so the value is 2131230720 + 129 = 2131230849. It is among the lowest
	 * entries in the class, yet it first appears here in the fifth column group rather than near
	 * the top.
	 */
	public static final int resId7f080081 = 2131230849;
	public static final int resId7f080171 = 2131231089;
	public static final int resId7f0801af = 2131231151;
	public static final int resId7f0801f4 = 2131231220;
	public static final int resId7f080234 = 2131231284;
	public static final int resId7f0802bb = 2131231419;
	public static final int resId7f0802f6 = 2131231478;
	public static final int resId7f080082 = 2131230850;
	public static final int resId7f080172 = 2131231090;
	public static final int resId7f0801b0 = 2131231152;
	public static final int resId7f0801f6 = 2131231222;
	public static final int resId7f080235 = 2131231285;
	public static final int resId7f0802bd = 2131231421;
	public static final int resId7f0802f7 = 2131231479;
	public static final int resId7f080085 = 2131230853;
	public static final int resId7f080173 = 2131231091;
	public static final int resId7f0801b1 = 2131231153;
	public static final int resId7f0801f7 = 2131231223;
	public static final int resId7f080236 = 2131231286;
	public static final int resId7f0802be = 2131231422;
	public static final int resId7f0802f8 = 2131231480;
	public static final int resId7f080086 = 2131230854;
	public static final int resId7f080174 = 2131231092;
	public static final int resId7f0801b2 = 2131231154;
	public static final int resId7f0801f8 = 2131231224;
	public static final int resId7f080237 = 2131231287;
	public static final int resId7f0802bf = 2131231423;
	public static final int resId7f0802fb = 2131231483;
	public static final int resId7f080087 = 2131230855;
	public static final int resId7f080175 = 2131231093;
	public static final int resId7f0801b3 = 2131231155;
	public static final int resId7f0801f9 = 2131231225;
	public static final int resId7f080243 = 2131231299;
	public static final int resId7f0802c0 = 2131231424;
	public static final int resId7f0802fc = 2131231484;
	public static final int resId7f080088 = 2131230856;
	public static final int resId7f08017d = 2131231101;
	public static final int resId7f0801b6 = 2131231158;
	public static final int resId7f0801fa = 2131231226;
	public static final int resId7f080244 = 2131231300;
	public static final int resId7f0802c1 = 2131231425;
	public static final int resId7f0802fd = 2131231485;
	/**
	 * The entry index can be recovered with a mask: 2131230901 & 0xFFFF keeps the low 16 bits,
	 * 0x00b5, which is 181. Then 2131230720 + 181 gives back 2131230901.
	 */
	public static final int resId7f0800b5 = 2131230901;
	public static final int resId7f08017e = 2131231102;
	public static final int resId7f0801b7 = 2131231159;
	public static final int resId7f0801fb = 2131231227;
	public static final int resId7f080245 = 2131231301;
	public static final int resId7f0802c2 = 2131231426;
	public static final int resId7f0802fe = 2131231486;
	public static final int resId7f0800b8 = 2131230904;
	public static final int resId7f08017f = 2131231103;
	public static final int resId7f0801ba = 2131231162;
	public static final int resId7f0801ff = 2131231231;
	public static final int resId7f080246 = 2131231302;
	public static final int resId7f0802c3 = 2131231427;
	public static final int resId7f080300 = 2131231488;
	/**
	 * The type byte can be read with (value >> 16) & 0xFF. For 2131230992 this shifts off 0x0110
	 * and leaves 0x7f08, and masking yields 8. The package byte is value >>> 24, which is 127.
	 */
	public static final int resId7f080110 = 2131230992;
	public static final int resId7f080180 = 2131231104;
	public static final int resId7f0801bb = 2131231163;
	public static final int resId7f080200 = 2131231232;
	public static final int resId7f080247 = 2131231303;
	public static final int resId7f0802c4 = 2131231428;
	public static final int resId7f080301 = 2131231489;
	public static final int resId7f080111 = 2131230993;
	public static final int resId7f080181 = 2131231105;
	public static final int resId7f0801bc = 2131231164;
	public static final int resId7f080206 = 2131231238;
	public static final int resId7f080248 = 2131231304;
	public static final int resId7f0802c6 = 2131231430;
	public static final int resId7f080302 = 2131231490;
	public static final int resId7f080112 = 2131230994;
	public static final int resId7f080182 = 2131231106;
	public static final int resId7f0801bd = 2131231165;
	public static final int resId7f080207 = 2131231239;
	public static final int resId7f080249 = 2131231305;
	public static final int resId7f0802c7 = 2131231431;
	public static final int resId7f080303 = 2131231491;
	public static final int resId7f080113 = 2131230995;
	public static final int resId7f080183 = 2131231107;
	public static final int resId7f0801be = 2131231166;
	public static final int resId7f080208 = 2131231240;
	public static final int resId7f08024a = 2131231306;
	public static final int resId7f0802c8 = 2131231432;
	public static final int resId7f080304 = 2131231492;
	public static final int resId7f080114 = 2131230996;
	public static final int resId7f080184 = 2131231108;
	public static final int resId7f0801bf = 2131231167;
	public static final int resId7f08020a = 2131231242;
	public static final int resId7f08024b = 2131231307;
	public static final int resId7f0802c9 = 2131231433;
	public static final int resId7f080305 = 2131231493;
	public static final int resId7f080115 = 2131230997;
	public static final int resId7f080185 = 2131231109;
	public static final int resId7f0801c0 = 2131231168;
	public static final int resId7f08020b = 2131231243;
	public static final int resId7f08024c = 2131231308;
	public static final int resId7f0802ca = 2131231434;
	public static final int resId7f080306 = 2131231494;
	/**
	 * Entry 0x118 is 280, so the value is 2131230720 + 280 = 2131231000. The column jumps here
	 * from 0x115 to 0x118, leaving 0x116 and 0x117 without fields.
	 */
	public static final int resId7f080118 = 2131231000;
	public static final int resId7f080187 = 2131231111;
	public static final int resId7f0801c1 = 2131231169;
	public static final int resId7f08020c = 2131231244;
	public static final int resId7f08024d = 2131231309;
	public static final int resId7f0802cb = 2131231435;
	public static final int resId7f080307 = 2131231495;
	public static final int resId7f080119 = 2131231001;
	public static final int resId7f080188 = 2131231112;
	public static final int resId7f0801c2 = 2131231170;
	public static final int resId7f08020d = 2131231245;
	public static final int resId7f08024e = 2131231310;
	public static final int resId7f0802cd = 2131231437;
	/**
	 * Entry 0x30a is 778, so the value is 2131230720 + 778 = 2131231498. The field above in this
	 * column is 0x307, so 0x308 and 0x309 have no fields.
	 */
	public static final int resId7f08030a = 2131231498;
	public static final int resId7f08011a = 2131231002;
	public static final int resId7f080189 = 2131231113;
	public static final int resId7f0801c3 = 2131231171;
	public static final int resId7f08020f = 2131231247;
	public static final int resId7f08024f = 2131231311;
	public static final int resId7f0802ce = 2131231438;
	public static final int resId7f08030b = 2131231499;
	public static final int resId7f08011b = 2131231003;
	public static final int resId7f08018a = 2131231114;
	public static final int resId7f0801c4 = 2131231172;
	public static final int resId7f080211 = 2131231249;
	public static final int resId7f080250 = 2131231312;
	public static final int resId7f0802cf = 2131231439;
	public static final int resId7f08030c = 2131231500;
	public static final int resId7f08011c = 2131231004;
	public static final int resId7f08018d = 2131231117;
	public static final int resId7f0801c5 = 2131231173;
	public static final int resId7f080212 = 2131231250;
	/**
	 * After 0x250 the next entry in this column is 0x25b, which is 603. That gives 2131230720 +
	 * 603 = 2131231323, leaving 0x251 through 0x25a uncovered.
	 */
	public static final int resId7f08025b = 2131231323;
	public static final int resId7f0802d0 = 2131231440;
	public static final int resId7f08030d = 2131231501;
	public static final int resId7f08011d = 2131231005;
	public static final int resId7f08018e = 2131231118;
	public static final int resId7f0801c6 = 2131231174;
	public static final int resId7f080213 = 2131231251;
	public static final int resId7f08025c = 2131231324;
	public static final int resId7f0802d1 = 2131231441;
	public static final int resId7f08030e = 2131231502;
	public static final int resId7f08011e = 2131231006;
	public static final int resId7f08018f = 2131231119;
	public static final int resId7f0801c7 = 2131231175;
	public static final int resId7f080214 = 2131231252;
	public static final int resId7f08025d = 2131231325;
	public static final int resId7f0802d2 = 2131231442;
	public static final int resId7f08030f = 2131231503;
	public static final int resId7f08011f = 2131231007;
	public static final int resId7f080190 = 2131231120;
	public static final int resId7f0801c8 = 2131231176;
	public static final int resId7f080215 = 2131231253;
	/**
	 * Entry 0x268 is 616, so the value is 2131230720 + 616 = 2131231336. It follows 0x25d in the
	 * same column, another gap in the sequence.
	 */
	public static final int resId7f080268 = 2131231336;
	public static final int resId7f0802d5 = 2131231445;
	public static final int resId7f080310 = 2131231504;
	public static final int resId7f080120 = 2131231008;
	public static final int resId7f080191 = 2131231121;
	public static final int resId7f0801c9 = 2131231177;
	public static final int resId7f080216 = 2131231254;
	public static final int resId7f080269 = 2131231337;
	public static final int resId7f0802d6 = 2131231446;
	public static final int resId7f080311 = 2131231505;
	public static final int resId7f080121 = 2131231009;
	public static final int resId7f080192 = 2131231122;
	public static final int resId7f0801ca = 2131231178;
	public static final int resId7f080217 = 2131231255;
	public static final int resId7f08026a = 2131231338;
	public static final int resId7f0802d7 = 2131231447;
	public static final int resId7f080312 = 2131231506;
	public static final int resId7f080122 = 2131231010;
	public static final int resId7f080193 = 2131231123;
	public static final int resId7f0801cc = 2131231180;
	public static final int resId7f080218 = 2131231256;
	public static final int resId7f08026b = 2131231339;
	public static final int resId7f0802d8 = 2131231448;
	public static final int resId7f080313 = 2131231507;
	/**
	 * Entry 0x124 is 292, giving 2131231012. The field above in this column is 0x122, so 0x123 has
	 * no constant even though its neighbours do.
	 */
	public static final int resId7f080124 = 2131231012;
	public static final int resId7f080194 = 2131231124;
	public static final int resId7f0801cd = 2131231181;
	public static final int resId7f080219 = 2131231257;
	public static final int resId7f08026c = 2131231340;
	public static final int resId7f0802d9 = 2131231449;
	/**
	 * Entry 0x314 is 788, so the value is 2131230720 + 788 = 2131231508. It is numerically
	 * adjacent to 0x315 near the top of the class (2131231509), although the two sit far apart in
	 * the file.
	 */
	public static final int resId7f080314 = 2131231508;
}
