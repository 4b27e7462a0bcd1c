/*
 * Holds fixed integer identifiers, grouped into nested classes named Attr, Color, Dimen,
 * Drawable2, Id, Integer, Layout, String and Xml, and nothing else: no methods, no state that
 * changes, no call order. Each field is a public static final int whose name is its group prefix
 * followed by its own decimal value, so name and value always match. Each group carries one
 * annotation from android.support.annotation on all of its fields. The value ranges of the groups
 * do not overlap, so any one value belongs to exactly one group.
 */
package com.garnobex.union;

import android.support.annotation.aj;
import android.support.annotation.l;
import android.support.annotation.m;
import android.support.annotation.o;
import android.support.annotation.r;
import android.support.annotation.u;

/**
 * Only nested classes holding constants. Other code reads them as Resources2.Group.field, for
 * example Resources2.Layout.layout_2131492864, and never needs an instance. Every initializer is
 * an int literal, so each field is a compile-time constant. The Java compiler copies its value
 * straight into every class that uses it. If a value here is edited, callers compiled earlier keep
 * the old number until they are rebuilt too.
 */
public final class Resources2 {

	/**
	 * Attribute-group identifiers, all marked with android.support.annotation.f. Values run from
	 * 2130771968 (attr_2130771968) up to 2130772571 (attr_2130772572 does not exist; the top is
	 * attr_2130772571). Fields are not in numeric order, so any code that scans or sorts them must
	 * not rely on the order they are declared in. Because each field name repeats its value, and
	 * Java rejects two fields with the same name in one class, no value can appear twice in this
	 * group.
	 */
	public static final class Attr {
		/**
		 * Pattern for every entry below: the annotation line, then a constant whose name suffix
		 * equals its literal. When an entry is added or changed, keep the suffix and the literal
		 * identical. Other code may find a constant by its number, and a mismatch would break that
		 * link without any compiler error.
		 */
		@android.support.annotation.f
		public static final int attr_2130772076 = 2130772076;
		@android.support.annotation.f
		public static final int attr_2130772091 = 2130772091;
		@android.support.annotation.f
		public static final int attr_2130772014 = 2130772014;
		@android.support.annotation.f
		public static final int attr_2130772557 = 2130772557;
		@android.support.annotation.f
		public static final int attr_2130772558 = 2130772558;
		@android.support.annotation.f
		public static final int attr_2130772186 = 2130772186;
		@android.support.annotation.f
		public static final int attr_2130772173 = 2130772173;
		@android.support.annotation.f
		public static final int attr_2130772185 = 2130772185;
		@android.support.annotation.f
		public static final int attr_2130772181 = 2130772181;
		@android.support.annotation.f
		public static final int attr_2130772184 = 2130772184;
		@android.support.annotation.f
		public static final int attr_2130772182 = 2130772182;
		@android.support.annotation.f
		public static final int attr_2130772183 = 2130772183;
		@android.support.annotation.f
		public static final int attr_2130772176 = 2130772176;
		@android.support.annotation.f
		public static final int attr_2130772180 = 2130772180;
		@android.support.annotation.f
		public static final int attr_2130772174 = 2130772174;
		@android.support.annotation.f
		public static final int attr_2130772175 = 2130772175;
		@android.support.annotation.f
		public static final int attr_2130772168 = 2130772168;
		@android.support.annotation.f
		public static final int attr_2130772170 = 2130772170;
		@android.support.annotation.f
		public static final int attr_2130772169 = 2130772169;
		@android.support.annotation.f
		public static final int attr_2130772172 = 2130772172;
		@android.support.annotation.f
		public static final int attr_2130772171 = 2130772171;
		@android.support.annotation.f
		public static final int attr_2130772178 = 2130772178;
		@android.support.annotation.f
		public static final int attr_2130772179 = 2130772179;
		@android.support.annotation.f
		public static final int attr_2130772177 = 2130772177;
		@android.support.annotation.f
		public static final int attr_2130772282 = 2130772282;
		@android.support.annotation.f
		public static final int attr_2130772289 = 2130772289;
		@android.support.annotation.f
		public static final int attr_2130772077 = 2130772077;
		@android.support.annotation.f
		public static final int attr_2130772188 = 2130772188;
		@android.support.annotation.f
		public static final int attr_2130772069 = 2130772069;
		@android.support.annotation.f
		public static final int attr_2130772436 = 2130772436;
		@android.support.annotation.f
		public static final int attr_2130772187 = 2130772187;
		@android.support.annotation.f
		public static final int attr_2130772189 = 2130772189;
		@android.support.annotation.f
		public static final int attr_2130772287 = 2130772287;
		@android.support.annotation.f
		public static final int attr_2130772108 = 2130772108;
		@android.support.annotation.f
		public static final int attr_2130772271 = 2130772271;
		@android.support.annotation.f
		public static final int attr_2130772272 = 2130772272;
		@android.support.annotation.f
		public static final int attr_2130772105 = 2130772105;
		@android.support.annotation.f
		public static final int attr_2130772152 = 2130772152;
		@android.support.annotation.f
		public static final int attr_2130772153 = 2130772153;
		@android.support.annotation.f
		public static final int attr_2130772151 = 2130772151;
		@android.support.annotation.f
		public static final int attr_2130772104 = 2130772104;
		@android.support.annotation.f
		public static final int attr_2130772538 = 2130772538;
		@android.support.annotation.f
		public static final int attr_2130772038 = 2130772038;
		@android.support.annotation.f
		public static final int attr_2130772155 = 2130772155;
		@android.support.annotation.f
		public static final int attr_2130772156 = 2130772156;
		@android.support.annotation.f
		public static final int attr_2130772226 = 2130772226;
		@android.support.annotation.f
		public static final int attr_2130772227 = 2130772227;
		@android.support.annotation.f
		public static final int attr_2130772191 = 2130772191;
		@android.support.annotation.f
		public static final int attr_2130772192 = 2130772192;
		@android.support.annotation.f
		public static final int attr_2130772193 = 2130772193;
		@android.support.annotation.f
		public static final int attr_2130772194 = 2130772194;
		@android.support.annotation.f
		public static final int attr_2130772196 = 2130772196;
		@android.support.annotation.f
		public static final int attr_2130772070 = 2130772070;
		@android.support.annotation.f
		public static final int attr_2130772195 = 2130772195;
		@android.support.annotation.f
		public static final int attr_2130772157 = 2130772157;
		@android.support.annotation.f
		public static final int attr_2130772068 = 2130772068;
		@android.support.annotation.f
		public static final int attr_2130772158 = 2130772158;
		@android.support.annotation.f
		public static final int attr_2130772203 = 2130772203;
		@android.support.annotation.f
		public static final int attr_2130772204 = 2130772204;
		@android.support.annotation.f
		public static final int attr_2130772202 = 2130772202;
		@android.support.annotation.f
		public static final int attr_2130772205 = 2130772205;
		@android.support.annotation.f
		public static final int attr_2130772441 = 2130772441;
		@android.support.annotation.f
		public static final int attr_2130772031 = 2130772031;
		@android.support.annotation.f
		public static final int attr_2130772540 = 2130772540;
		@android.support.annotation.f
		public static final int attr_2130772539 = 2130772539;
		@android.support.annotation.f
		public static final int attr_2130772218 = 2130772218;
		@android.support.annotation.f
		public static final int attr_2130772212 = 2130772212;
		@android.support.annotation.f
		public static final int attr_2130772276 = 2130772276;
		@android.support.annotation.f
		public static final int attr_2130772138 = 2130772138;
		@android.support.annotation.f
		public static final int attr_2130772145 = 2130772145;
		@android.support.annotation.f
		public static final int attr_2130772142 = 2130772142;
		@android.support.annotation.f
		public static final int attr_2130772140 = 2130772140;
		@android.support.annotation.f
		public static final int attr_2130772141 = 2130772141;
		@android.support.annotation.f
		public static final int attr_2130772139 = 2130772139;
		@android.support.annotation.f
		public static final int attr_2130772136 = 2130772136;
		@android.support.annotation.f
		public static final int attr_2130772137 = 2130772137;
		@android.support.annotation.f
		public static final int attr_2130772143 = 2130772143;
		@android.support.annotation.f
		public static final int attr_2130772446 = 2130772446;
		@android.support.annotation.f
		public static final int attr_2130772075 = 2130772075;
		@android.support.annotation.f
		public static final int attr_2130772024 = 2130772024;
		@android.support.annotation.f
		public static final int attr_2130772028 = 2130772028;
		@android.support.annotation.f
		public static final int attr_2130772025 = 2130772025;
		@android.support.annotation.f
		public static final int attr_2130772346 = 2130772346;
		@android.support.annotation.f
		public static final int attr_2130772026 = 2130772026;
		@android.support.annotation.f
		public static final int attr_2130772023 = 2130772023;
		@android.support.annotation.f
		public static final int attr_2130772027 = 2130772027;
		@android.support.annotation.f
		public static final int attr_2130772197 = 2130772197;
		@android.support.annotation.f
		public static final int attr_2130772201 = 2130772201;
		@android.support.annotation.f
		public static final int attr_2130772198 = 2130772198;
		@android.support.annotation.f
		public static final int attr_2130772199 = 2130772199;
		@android.support.annotation.f
		public static final int attr_2130772200 = 2130772200;
		@android.support.annotation.f
		public static final int attr_2130772213 = 2130772213;
		@android.support.annotation.f
		public static final int attr_2130772144 = 2130772144;
		@android.support.annotation.f
		public static final int attr_2130772517 = 2130772517;
		@android.support.annotation.f
		public static final int attr_2130772518 = 2130772518;
		@android.support.annotation.f
		public static final int attr_2130772520 = 2130772520;
		@android.support.annotation.f
		public static final int attr_2130772519 = 2130772519;
		@android.support.annotation.f
		public static final int attr_2130772016 = 2130772016;
		@android.support.annotation.f
		public static final int attr_2130772440 = 2130772440;
		@android.support.annotation.f
		public static final int attr_2130772097 = 2130772097;
		@android.support.annotation.f
		public static final int attr_2130772096 = 2130772096;
		@android.support.annotation.f
		public static final int attr_2130772006 = 2130772006;
		@android.support.annotation.f
		public static final int attr_2130772012 = 2130772012;
		@android.support.annotation.f
		public static final int attr_2130772110 = 2130772110;
		@android.support.annotation.f
		public static final int attr_2130772072 = 2130772072;
		@android.support.annotation.f
		public static final int attr_2130772293 = 2130772293;
		@android.support.annotation.f
		public static final int attr_2130772109 = 2130772109;
		@android.support.annotation.f
		public static final int attr_2130772278 = 2130772278;
		/**
		 * Lowest value in Attr, 2130771968. The values from here through 2130771998 are spread
		 * through the list, mostly in one increasing run, with other entries mixed in between.
		 */
		@android.support.annotation.f
		public static final int attr_2130771968 = 2130771968;
		@android.support.annotation.f
		public static final int attr_2130772347 = 2130772347;
		@android.support.annotation.f
		public static final int attr_2130772128 = 2130772128;
		@android.support.annotation.f
		public static final int attr_2130772100 = 2130772100;
		@android.support.annotation.f
		public static final int attr_2130772117 = 2130772117;
		@android.support.annotation.f
		public static final int attr_2130772116 = 2130772116;
		@android.support.annotation.f
		public static final int attr_2130772159 = 2130772159;
		@android.support.annotation.f
		public static final int attr_2130772029 = 2130772029;
		@android.support.annotation.f
		public static final int attr_2130772515 = 2130772515;
		@android.support.annotation.f
		public static final int attr_2130772516 = 2130772516;
		@android.support.annotation.f
		public static final int attr_2130772033 = 2130772033;
		@android.support.annotation.f
		public static final int attr_2130772045 = 2130772045;
		@android.support.annotation.f
		public static final int attr_2130772219 = 2130772219;
		@android.support.annotation.f
		public static final int attr_2130772206 = 2130772206;
		@android.support.annotation.f
		public static final int attr_2130772210 = 2130772210;
		@android.support.annotation.f
		public static final int attr_2130772209 = 2130772209;
		@android.support.annotation.f
		public static final int attr_2130772207 = 2130772207;
		@android.support.annotation.f
		public static final int attr_2130772208 = 2130772208;
		@android.support.annotation.f
		public static final int attr_2130772211 = 2130772211;
		@android.support.annotation.f
		public static final int attr_2130772285 = 2130772285;
		@android.support.annotation.f
		public static final int attr_2130772290 = 2130772290;
		@android.support.annotation.f
		public static final int attr_2130772279 = 2130772279;
		@android.support.annotation.f
		public static final int attr_2130772071 = 2130772071;
		@android.support.annotation.f
		public static final int attr_2130772442 = 2130772442;
		@android.support.annotation.f
		public static final int attr_2130772355 = 2130772355;
		/**
		 * attr_2130771969 follows the lowest entry by one, although it sits many declarations
		 * further down. Declaration order and numeric order are unrelated throughout this class.
		 */
		@android.support.annotation.f
		public static final int attr_2130771969 = 2130771969;
		@android.support.annotation.f
		public static final int attr_2130772022 = 2130772022;
		@android.support.annotation.f
		public static final int attr_2130772521 = 2130772521;
		@android.support.annotation.f
		public static final int attr_2130772035 = 2130772035;
		@android.support.annotation.f
		public static final int attr_2130772514 = 2130772514;
		@android.support.annotation.f
		public static final int attr_2130772513 = 2130772513;
		@android.support.annotation.f
		public static final int attr_2130772102 = 2130772102;
		@android.support.annotation.f
		public static final int attr_2130772017 = 2130772017;
		@android.support.annotation.f
		public static final int attr_2130772010 = 2130772010;
		@android.support.annotation.f
		public static final int attr_2130772438 = 2130772438;
		@android.support.annotation.f
		public static final int attr_2130772118 = 2130772118;
		@android.support.annotation.f
		public static final int attr_2130772019 = 2130772019;
		@android.support.annotation.f
		public static final int attr_2130772003 = 2130772003;
		@android.support.annotation.f
		public static final int attr_2130772004 = 2130772004;
		@android.support.annotation.f
		public static final int attr_2130772032 = 2130772032;
		@android.support.annotation.f
		public static final int attr_2130772435 = 2130772435;
		@android.support.annotation.f
		public static final int attr_2130772236 = 2130772236;
		@android.support.annotation.f
		public static final int attr_2130771970 = 2130771970;
		@android.support.annotation.f
		public static final int attr_2130772246 = 2130772246;
		@android.support.annotation.f
		public static final int attr_2130772247 = 2130772247;
		@android.support.annotation.f
		public static final int attr_2130772250 = 2130772250;
		@android.support.annotation.f
		public static final int attr_2130772248 = 2130772248;
		@android.support.annotation.f
		public static final int attr_2130772249 = 2130772249;
		@android.support.annotation.f
		public static final int attr_2130772066 = 2130772066;
		@android.support.annotation.f
		public static final int attr_2130772237 = 2130772237;
		@android.support.annotation.f
		public static final int attr_2130772251 = 2130772251;
		@android.support.annotation.f
		public static final int attr_2130772243 = 2130772243;
		@android.support.annotation.f
		public static final int attr_2130772353 = 2130772353;
		@android.support.annotation.f
		public static final int attr_2130772351 = 2130772351;
		@android.support.annotation.f
		public static final int attr_2130772021 = 2130772021;
		@android.support.annotation.f
		public static final int attr_2130772148 = 2130772148;
		@android.support.annotation.f
		public static final int attr_2130772354 = 2130772354;
		@android.support.annotation.f
		public static final int attr_2130772352 = 2130772352;
		@android.support.annotation.f
		public static final int attr_2130772228 = 2130772228;
		@android.support.annotation.f
		public static final int attr_2130772437 = 2130772437;
		@android.support.annotation.f
		public static final int attr_2130772398 = 2130772398;
		@android.support.annotation.f
		public static final int attr_2130772231 = 2130772231;
		@android.support.annotation.f
		public static final int attr_2130772233 = 2130772233;
		@android.support.annotation.f
		public static final int attr_2130772230 = 2130772230;
		@android.support.annotation.f
		public static final int attr_2130772221 = 2130772221;
		@android.support.annotation.f
		public static final int attr_2130772222 = 2130772222;
		@android.support.annotation.f
		public static final int attr_2130772235 = 2130772235;
		@android.support.annotation.f
		public static final int attr_2130772367 = 2130772367;
		@android.support.annotation.f
		public static final int attr_2130772234 = 2130772234;
		@android.support.annotation.f
		public static final int attr_2130772232 = 2130772232;
		@android.support.annotation.f
		public static final int attr_2130772372 = 2130772372;
		@android.support.annotation.f
		public static final int attr_2130772374 = 2130772374;
		@android.support.annotation.f
		public static final int attr_2130772369 = 2130772369;
		@android.support.annotation.f
		public static final int attr_2130772368 = 2130772368;
		@android.support.annotation.f
		public static final int attr_2130772065 = 2130772065;
		@android.support.annotation.f
		public static final int attr_2130772371 = 2130772371;
		@android.support.annotation.f
		public static final int attr_2130772373 = 2130772373;
		@android.support.annotation.f
		public static final int attr_2130772370 = 2130772370;
		@android.support.annotation.f
		public static final int attr_2130772377 = 2130772377;
		@android.support.annotation.f
		public static final int attr_2130772376 = 2130772376;
		@android.support.annotation.f
		public static final int attr_2130772379 = 2130772379;
		@android.support.annotation.f
		public static final int attr_2130772378 = 2130772378;
		@android.support.annotation.f
		public static final int attr_2130772147 = 2130772147;
		@android.support.annotation.f
		public static final int attr_2130772382 = 2130772382;
		@android.support.annotation.f
		public static final int attr_2130772383 = 2130772383;
		@android.support.annotation.f
		public static final int attr_2130772380 = 2130772380;
		@android.support.annotation.f
		public static final int attr_2130772384 = 2130772384;
		@android.support.annotation.f
		public static final int attr_2130772381 = 2130772381;
		@android.support.annotation.f
		public static final int attr_2130772048 = 2130772048;
		@android.support.annotation.f
		public static final int attr_2130772049 = 2130772049;
		@android.support.annotation.f
		public static final int attr_2130772375 = 2130772375;
		@android.support.annotation.f
		public static final int attr_2130772366 = 2130772366;
		@android.support.annotation.f
		public static final int attr_2130772135 = 2130772135;
		@android.support.annotation.f
		public static final int attr_2130772098 = 2130772098;
		@android.support.annotation.f
		public static final int attr_2130772042 = 2130772042;
		@android.support.annotation.f
		public static final int attr_2130772039 = 2130772039;
		@android.support.annotation.f
		public static final int attr_2130772167 = 2130772167;
		@android.support.annotation.f
		public static final int attr_2130772129 = 2130772129;
		@android.support.annotation.f
		public static final int attr_2130772123 = 2130772123;
		@android.support.annotation.f
		public static final int attr_2130772125 = 2130772125;
		@android.support.annotation.f
		public static final int attr_2130772067 = 2130772067;
		@android.support.annotation.f
		public static final int attr_2130772124 = 2130772124;
		@android.support.annotation.f
		public static final int attr_2130772126 = 2130772126;
		@android.support.annotation.f
		public static final int attr_2130772127 = 2130772127;
		@android.support.annotation.f
		public static final int attr_2130772011 = 2130772011;
		@android.support.annotation.f
		public static final int attr_2130772543 = 2130772543;
		@android.support.annotation.f
		public static final int attr_2130772450 = 2130772450;
		@android.support.annotation.f
		public static final int attr_2130772537 = 2130772537;
		/**
		 * From here to attr_2130771998 the fields mostly rise by one per entry. attr_2130772073,
		 * attr_2130772294 and attr_2130772146 break in part-way, so it is not a clean run.
		 */
		@android.support.annotation.f
		public static final int attr_2130771971 = 2130771971;
		@android.support.annotation.f
		public static final int attr_2130772149 = 2130772149;
		@android.support.annotation.f
		public static final int attr_2130771972 = 2130771972;
		@android.support.annotation.f
		public static final int attr_2130771973 = 2130771973;
		@android.support.annotation.f
		public static final int attr_2130771974 = 2130771974;
		@android.support.annotation.f
		public static final int attr_2130771975 = 2130771975;
		@android.support.annotation.f
		public static final int attr_2130771976 = 2130771976;
		@android.support.annotation.f
		public static final int attr_2130771977 = 2130771977;
		@android.support.annotation.f
		public static final int attr_2130771978 = 2130771978;
		@android.support.annotation.f
		public static final int attr_2130771979 = 2130771979;
		@android.support.annotation.f
		public static final int attr_2130771980 = 2130771980;
		@android.support.annotation.f
		public static final int attr_2130771981 = 2130771981;
		@android.support.annotation.f
		public static final int attr_2130771982 = 2130771982;
		@android.support.annotation.f
		public static final int attr_2130771983 = 2130771983;
		@android.support.annotation.f
		public static final int attr_2130771984 = 2130771984;
		@android.support.annotation.f
		public static final int attr_2130771985 = 2130771985;
		@android.support.annotation.f
		public static final int attr_2130771986 = 2130771986;
		@android.support.annotation.f
		public static final int attr_2130771987 = 2130771987;
		@android.support.annotation.f
		public static final int attr_2130772073 = 2130772073;
		@android.support.annotation.f
		public static final int attr_2130771988 = 2130771988;
		@android.support.annotation.f
		public static final int attr_2130771989 = 2130771989;
		@android.support.annotation.f
		public static final int attr_2130771990 = 2130771990;
		@android.support.annotation.f
		public static final int attr_2130771991 = 2130771991;
		@android.support.annotation.f
		public static final int attr_2130771992 = 2130771992;
		@android.support.annotation.f
		public static final int attr_2130771993 = 2130771993;
		@android.support.annotation.f
		public static final int attr_2130771994 = 2130771994;
		@android.support.annotation.f
		public static final int attr_2130772294 = 2130772294;
		@android.support.annotation.f
		public static final int attr_2130771995 = 2130771995;
		@android.support.annotation.f
		public static final int attr_2130772146 = 2130772146;
		@android.support.annotation.f
		public static final int attr_2130771996 = 2130771996;
		@android.support.annotation.f
		public static final int attr_2130771997 = 2130771997;
		@android.support.annotation.f
		public static final int attr_2130771998 = 2130771998;
		@android.support.annotation.f
		public static final int attr_2130772291 = 2130772291;
		@android.support.annotation.f
		public static final int attr_2130772350 = 2130772350;
		@android.support.annotation.f
		public static final int attr_2130772305 = 2130772305;
		@android.support.annotation.f
		public static final int attr_2130772311 = 2130772311;
		@android.support.annotation.f
		public static final int attr_2130772295 = 2130772295;
		@android.support.annotation.f
		public static final int attr_2130772318 = 2130772318;
		@android.support.annotation.f
		public static final int attr_2130772325 = 2130772325;
		@android.support.annotation.f
		public static final int attr_2130772315 = 2130772315;
		@android.support.annotation.f
		public static final int attr_2130772298 = 2130772298;
		@android.support.annotation.f
		public static final int attr_2130772297 = 2130772297;
		@android.support.annotation.f
		public static final int attr_2130772319 = 2130772319;
		@android.support.annotation.f
		public static final int attr_2130772321 = 2130772321;
		@android.support.annotation.f
		public static final int attr_2130772074 = 2130772074;
		@android.support.annotation.f
		public static final int attr_2130772308 = 2130772308;
		@android.support.annotation.f
		public static final int attr_2130772307 = 2130772307;
		@android.support.annotation.f
		public static final int attr_2130772317 = 2130772317;
		@android.support.annotation.f
		public static final int attr_2130772316 = 2130772316;
		@android.support.annotation.f
		public static final int attr_2130772303 = 2130772303;
		@android.support.annotation.f
		public static final int attr_2130772320 = 2130772320;
		@android.support.annotation.f
		public static final int attr_2130772304 = 2130772304;
		@android.support.annotation.f
		public static final int attr_2130772309 = 2130772309;
		@android.support.annotation.f
		public static final int attr_2130772312 = 2130772312;
		@android.support.annotation.f
		public static final int attr_2130772314 = 2130772314;
		@android.support.annotation.f
		public static final int attr_2130772044 = 2130772044;
		@android.support.annotation.f
		public static final int attr_2130772313 = 2130772313;
		@android.support.annotation.f
		public static final int attr_2130772300 = 2130772300;
		@android.support.annotation.f
		public static final int attr_2130772302 = 2130772302;
		@android.support.annotation.f
		public static final int attr_2130772299 = 2130772299;
		@android.support.annotation.f
		public static final int attr_2130772296 = 2130772296;
		@android.support.annotation.f
		public static final int attr_2130772301 = 2130772301;
		@android.support.annotation.f
		public static final int attr_2130772322 = 2130772322;
		@android.support.annotation.f
		public static final int attr_2130772323 = 2130772323;
		@android.support.annotation.f
		public static final int attr_2130772306 = 2130772306;
		@android.support.annotation.f
		public static final int attr_2130772310 = 2130772310;
		@android.support.annotation.f
		public static final int attr_2130772324 = 2130772324;
		@android.support.annotation.f
		public static final int attr_2130772336 = 2130772336;
		@android.support.annotation.f
		public static final int attr_2130772337 = 2130772337;
		@android.support.annotation.f
		public static final int attr_2130772334 = 2130772334;
		@android.support.annotation.f
		public static final int attr_2130772103 = 2130772103;
		@android.support.annotation.f
		public static final int attr_2130772335 = 2130772335;
		@android.support.annotation.f
		public static final int attr_2130772326 = 2130772326;
		@android.support.annotation.f
		public static final int attr_2130772330 = 2130772330;
		@android.support.annotation.f
		public static final int attr_2130772331 = 2130772331;
		@android.support.annotation.f
		public static final int attr_2130772332 = 2130772332;
		@android.support.annotation.f
		public static final int attr_2130772333 = 2130772333;
		@android.support.annotation.f
		public static final int attr_2130772327 = 2130772327;
		@android.support.annotation.f
		public static final int attr_2130772329 = 2130772329;
		@android.support.annotation.f
		public static final int attr_2130772328 = 2130772328;
		@android.support.annotation.f
		public static final int attr_2130772274 = 2130772274;
		@android.support.annotation.f
		public static final int attr_2130772454 = 2130772454;
		@android.support.annotation.f
		public static final int attr_2130772034 = 2130772034;
		@android.support.annotation.f
		public static final int attr_2130772511 = 2130772511;
		@android.support.annotation.f
		public static final int attr_2130772458 = 2130772458;
		@android.support.annotation.f
		public static final int attr_2130772451 = 2130772451;
		@android.support.annotation.f
		public static final int attr_2130772461 = 2130772461;
		@android.support.annotation.f
		public static final int attr_2130772472 = 2130772472;
		@android.support.annotation.f
		public static final int attr_2130772456 = 2130772456;
		@android.support.annotation.f
		public static final int attr_2130772470 = 2130772470;
		@android.support.annotation.f
		public static final int attr_2130772475 = 2130772475;
		@android.support.annotation.f
		public static final int attr_2130772460 = 2130772460;
		@android.support.annotation.f
		public static final int attr_2130772453 = 2130772453;
		@android.support.annotation.f
		public static final int attr_2130772463 = 2130772463;
		@android.support.annotation.f
		public static final int attr_2130772474 = 2130772474;
		@android.support.annotation.f
		public static final int attr_2130772457 = 2130772457;
		@android.support.annotation.f
		public static final int attr_2130772099 = 2130772099;
		@android.support.annotation.f
		public static final int attr_2130772275 = 2130772275;
		@android.support.annotation.f
		public static final int attr_2130772455 = 2130772455;
		@android.support.annotation.f
		public static final int attr_2130772512 = 2130772512;
		@android.support.annotation.f
		public static final int attr_2130772459 = 2130772459;
		@android.support.annotation.f
		public static final int attr_2130772452 = 2130772452;
		@android.support.annotation.f
		public static final int attr_2130772462 = 2130772462;
		@android.support.annotation.f
		public static final int attr_2130772473 = 2130772473;
		@android.support.annotation.f
		public static final int attr_2130772225 = 2130772225;
		@android.support.annotation.f
		public static final int attr_2130772224 = 2130772224;
		@android.support.annotation.f
		public static final int attr_2130772465 = 2130772465;
		@android.support.annotation.f
		public static final int attr_2130772466 = 2130772466;
		@android.support.annotation.f
		public static final int attr_2130772467 = 2130772467;
		@android.support.annotation.f
		public static final int attr_2130772037 = 2130772037;
		@android.support.annotation.f
		public static final int attr_2130772478 = 2130772478;
		@android.support.annotation.f
		public static final int attr_2130772483 = 2130772483;
		@android.support.annotation.f
		public static final int attr_2130772480 = 2130772480;
		@android.support.annotation.f
		public static final int attr_2130772481 = 2130772481;
		@android.support.annotation.f
		public static final int attr_2130772479 = 2130772479;
		@android.support.annotation.f
		public static final int attr_2130772482 = 2130772482;
		@android.support.annotation.f
		public static final int attr_2130772477 = 2130772477;
		@android.support.annotation.f
		public static final int attr_2130772476 = 2130772476;
		@android.support.annotation.f
		public static final int attr_2130772468 = 2130772468;
		@android.support.annotation.f
		public static final int attr_2130772527 = 2130772527;
		@android.support.annotation.f
		public static final int attr_2130772469 = 2130772469;
		@android.support.annotation.f
		public static final int attr_2130772464 = 2130772464;
		@android.support.annotation.f
		public static final int attr_2130772345 = 2130772345;
		@android.support.annotation.f
		public static final int attr_2130772471 = 2130772471;
		@android.support.annotation.f
		public static final int attr_2130772040 = 2130772040;
		@android.support.annotation.f
		public static final int attr_2130772542 = 2130772542;
		@android.support.annotation.f
		public static final int attr_2130772541 = 2130772541;
		@android.support.annotation.f
		public static final int attr_2130772005 = 2130772005;
		@android.support.annotation.f
		public static final int attr_2130772528 = 2130772528;
		@android.support.annotation.f
		public static final int attr_2130772385 = 2130772385;
		@android.support.annotation.f
		public static final int attr_2130772396 = 2130772396;
		@android.support.annotation.f
		public static final int attr_2130772555 = 2130772555;
		@android.support.annotation.f
		public static final int attr_2130772554 = 2130772554;
		@android.support.annotation.f
		public static final int attr_2130772397 = 2130772397;
		@android.support.annotation.f
		public static final int attr_2130772132 = 2130772132;
		@android.support.annotation.f
		public static final int attr_2130772134 = 2130772134;
		@android.support.annotation.f
		public static final int attr_2130772190 = 2130772190;
		@android.support.annotation.f
		public static final int attr_2130772133 = 2130772133;
		@android.support.annotation.f
		public static final int attr_2130772524 = 2130772524;
		@android.support.annotation.f
		public static final int attr_2130772523 = 2130772523;
		@android.support.annotation.f
		public static final int attr_2130772522 = 2130772522;
		@android.support.annotation.f
		public static final int attr_2130772525 = 2130772525;
		@android.support.annotation.f
		public static final int attr_2130772526 = 2130772526;
		@android.support.annotation.f
		public static final int attr_2130772114 = 2130772114;
		@android.support.annotation.f
		public static final int attr_2130772030 = 2130772030;
		@android.support.annotation.f
		public static final int attr_2130772115 = 2130772115;
		@android.support.annotation.f
		public static final int attr_2130772348 = 2130772348;
		@android.support.annotation.f
		public static final int attr_2130772286 = 2130772286;
		@android.support.annotation.f
		public static final int attr_2130772078 = 2130772078;
		@android.support.annotation.f
		public static final int attr_2130772020 = 2130772020;
		@android.support.annotation.f
		public static final int attr_2130772018 = 2130772018;
		@android.support.annotation.f
		public static final int attr_2130772356 = 2130772356;
		@android.support.annotation.f
		public static final int attr_2130772357 = 2130772357;
		@android.support.annotation.f
		public static final int attr_2130772360 = 2130772360;
		@android.support.annotation.f
		public static final int attr_2130772359 = 2130772359;
		@android.support.annotation.f
		public static final int attr_2130772363 = 2130772363;
		@android.support.annotation.f
		public static final int attr_2130772364 = 2130772364;
		@android.support.annotation.f
		public static final int attr_2130772362 = 2130772362;
		@android.support.annotation.f
		public static final int attr_2130772365 = 2130772365;
		@android.support.annotation.f
		public static final int attr_2130772361 = 2130772361;
		@android.support.annotation.f
		public static final int attr_2130772358 = 2130772358;
		@android.support.annotation.f
		public static final int attr_2130772391 = 2130772391;
		@android.support.annotation.f
		public static final int attr_2130772390 = 2130772390;
		@android.support.annotation.f
		public static final int attr_2130772111 = 2130772111;
		@android.support.annotation.f
		public static final int attr_2130772389 = 2130772389;
		@android.support.annotation.f
		public static final int attr_2130772393 = 2130772393;
		@android.support.annotation.f
		public static final int attr_2130772392 = 2130772392;
		@android.support.annotation.f
		public static final int attr_2130772395 = 2130772395;
		@android.support.annotation.f
		public static final int attr_2130772394 = 2130772394;
		@android.support.annotation.f
		public static final int attr_2130772388 = 2130772388;
		@android.support.annotation.f
		public static final int attr_2130772448 = 2130772448;
		@android.support.annotation.f
		public static final int attr_2130772439 = 2130772439;
		@android.support.annotation.f
		public static final int attr_2130772407 = 2130772407;
		@android.support.annotation.f
		public static final int attr_2130772410 = 2130772410;
		@android.support.annotation.f
		public static final int attr_2130772079 = 2130772079;
		@android.support.annotation.f
		public static final int attr_2130772408 = 2130772408;
		@android.support.annotation.f
		public static final int attr_2130772409 = 2130772409;
		@android.support.annotation.f
		public static final int attr_2130772403 = 2130772403;
		@android.support.annotation.f
		public static final int attr_2130772406 = 2130772406;
		@android.support.annotation.f
		public static final int attr_2130772404 = 2130772404;
		@android.support.annotation.f
		public static final int attr_2130772405 = 2130772405;
		@android.support.annotation.f
		public static final int attr_2130772411 = 2130772411;
		@android.support.annotation.f
		public static final int attr_2130772415 = 2130772415;
		@android.support.annotation.f
		public static final int attr_2130772412 = 2130772412;
		@android.support.annotation.f
		public static final int attr_2130772414 = 2130772414;
		@android.support.annotation.f
		public static final int attr_2130772413 = 2130772413;
		@android.support.annotation.f
		public static final int attr_2130772422 = 2130772422;
		@android.support.annotation.f
		public static final int attr_2130772419 = 2130772419;
		@android.support.annotation.f
		public static final int attr_2130772420 = 2130772420;
		@android.support.annotation.f
		public static final int attr_2130772421 = 2130772421;
		@android.support.annotation.f
		public static final int attr_2130772013 = 2130772013;
		@android.support.annotation.f
		public static final int attr_2130772418 = 2130772418;
		@android.support.annotation.f
		public static final int attr_2130772416 = 2130772416;
		@android.support.annotation.f
		public static final int attr_2130772417 = 2130772417;
		@android.support.annotation.f
		public static final int attr_2130772160 = 2130772160;
		@android.support.annotation.f
		public static final int attr_2130772161 = 2130772161;
		@android.support.annotation.f
		public static final int attr_2130772162 = 2130772162;
		@android.support.annotation.f
		public static final int attr_2130772163 = 2130772163;
		@android.support.annotation.f
		public static final int attr_2130772566 = 2130772566;
		@android.support.annotation.f
		public static final int attr_2130772559 = 2130772559;
		@android.support.annotation.f
		public static final int attr_2130772082 = 2130772082;
		@android.support.annotation.f
		public static final int attr_2130772560 = 2130772560;
		@android.support.annotation.f
		public static final int attr_2130772562 = 2130772562;
		@android.support.annotation.f
		public static final int attr_2130772563 = 2130772563;
		@android.support.annotation.f
		public static final int attr_2130772564 = 2130772564;
		@android.support.annotation.f
		public static final int attr_2130772561 = 2130772561;
		@android.support.annotation.f
		public static final int attr_2130772565 = 2130772565;
		@android.support.annotation.f
		public static final int attr_2130772567 = 2130772567;
		@android.support.annotation.f
		public static final int attr_2130772400 = 2130772400;
		@android.support.annotation.f
		public static final int attr_2130772284 = 2130772284;
		@android.support.annotation.f
		public static final int attr_2130772429 = 2130772429;
		@android.support.annotation.f
		public static final int attr_2130772428 = 2130772428;
		@android.support.annotation.f
		public static final int attr_2130772423 = 2130772423;
		@android.support.annotation.f
		public static final int attr_2130772426 = 2130772426;
		@android.support.annotation.f
		public static final int attr_2130772427 = 2130772427;
		@android.support.annotation.f
		public static final int attr_2130772424 = 2130772424;
		@android.support.annotation.f
		public static final int attr_2130772425 = 2130772425;
		@android.support.annotation.f
		public static final int attr_2130772083 = 2130772083;
		@android.support.annotation.f
		public static final int attr_2130772430 = 2130772430;
		@android.support.annotation.f
		public static final int attr_2130772431 = 2130772431;
		@android.support.annotation.f
		public static final int attr_2130772432 = 2130772432;
		@android.support.annotation.f
		public static final int attr_2130772433 = 2130772433;
		@android.support.annotation.f
		public static final int attr_2130772434 = 2130772434;
		@android.support.annotation.f
		public static final int attr_2130772217 = 2130772217;
		@android.support.annotation.f
		public static final int attr_2130772216 = 2130772216;
		@android.support.annotation.f
		public static final int attr_2130772341 = 2130772341;
		@android.support.annotation.f
		public static final int attr_2130772081 = 2130772081;
		@android.support.annotation.f
		public static final int attr_2130772338 = 2130772338;
		@android.support.annotation.f
		public static final int attr_2130772340 = 2130772340;
		@android.support.annotation.f
		public static final int attr_2130772444 = 2130772444;
		@android.support.annotation.f
		public static final int attr_2130772443 = 2130772443;
		@android.support.annotation.f
		public static final int attr_2130772343 = 2130772343;
		@android.support.annotation.f
		public static final int attr_2130772342 = 2130772342;
		@android.support.annotation.f
		public static final int attr_2130772122 = 2130772122;
		@android.support.annotation.f
		public static final int attr_2130772339 = 2130772339;
		@android.support.annotation.f
		public static final int attr_2130772164 = 2130772164;
		@android.support.annotation.f
		public static final int attr_2130772106 = 2130772106;
		@android.support.annotation.f
		public static final int attr_2130772107 = 2130772107;
		@android.support.annotation.f
		public static final int attr_2130772001 = 2130772001;
		@android.support.annotation.f
		public static final int attr_2130772344 = 2130772344;
		@android.support.annotation.f
		public static final int attr_2130772292 = 2130772292;
		@android.support.annotation.f
		public static final int attr_2130772494 = 2130772494;
		@android.support.annotation.f
		public static final int attr_2130772043 = 2130772043;
		@android.support.annotation.f
		public static final int attr_2130772041 = 2130772041;
		@android.support.annotation.f
		public static final int attr_2130772080 = 2130772080;
		@android.support.annotation.f
		public static final int attr_2130772399 = 2130772399;
		@android.support.annotation.f
		public static final int attr_2130772277 = 2130772277;
		@android.support.annotation.f
		public static final int attr_2130772101 = 2130772101;
		@android.support.annotation.f
		public static final int attr_2130772165 = 2130772165;
		@android.support.annotation.f
		public static final int attr_2130772493 = 2130772493;
		@android.support.annotation.f
		public static final int attr_2130772050 = 2130772050;
		@android.support.annotation.f
		public static final int attr_2130772401 = 2130772401;
		@android.support.annotation.f
		public static final int attr_2130772084 = 2130772084;
		@android.support.annotation.f
		public static final int attr_2130772386 = 2130772386;
		@android.support.annotation.f
		public static final int attr_2130772046 = 2130772046;
		@android.support.annotation.f
		public static final int attr_2130772047 = 2130772047;
		@android.support.annotation.f
		public static final int attr_2130772402 = 2130772402;
		@android.support.annotation.f
		public static final int attr_2130772229 = 2130772229;
		@android.support.annotation.f
		public static final int attr_2130772214 = 2130772214;
		@android.support.annotation.f
		public static final int attr_2130772349 = 2130772349;
		@android.support.annotation.f
		public static final int attr_2130772449 = 2130772449;
		@android.support.annotation.f
		public static final int attr_2130772007 = 2130772007;
		@android.support.annotation.f
		public static final int attr_2130772530 = 2130772530;
		@android.support.annotation.f
		public static final int attr_2130772545 = 2130772545;
		@android.support.annotation.f
		public static final int attr_2130772009 = 2130772009;
		@android.support.annotation.f
		public static final int attr_2130772254 = 2130772254;
		@android.support.annotation.f
		public static final int attr_2130772255 = 2130772255;
		@android.support.annotation.f
		public static final int attr_2130772262 = 2130772262;
		@android.support.annotation.f
		public static final int attr_2130772263 = 2130772263;
		@android.support.annotation.f
		public static final int attr_2130772260 = 2130772260;
		@android.support.annotation.f
		public static final int attr_2130772256 = 2130772256;
		@android.support.annotation.f
		public static final int attr_2130772223 = 2130772223;
		@android.support.annotation.f
		public static final int attr_2130772264 = 2130772264;
		@android.support.annotation.f
		public static final int attr_2130772265 = 2130772265;
		@android.support.annotation.f
		public static final int attr_2130772261 = 2130772261;
		@android.support.annotation.f
		public static final int attr_2130772259 = 2130772259;
		@android.support.annotation.f
		public static final int attr_2130772270 = 2130772270;
		@android.support.annotation.f
		public static final int attr_2130772257 = 2130772257;
		@android.support.annotation.f
		public static final int attr_2130772086 = 2130772086;
		@android.support.annotation.f
		public static final int attr_2130772266 = 2130772266;
		@android.support.annotation.f
		public static final int attr_2130772267 = 2130772267;
		@android.support.annotation.f
		public static final int attr_2130772258 = 2130772258;
		@android.support.annotation.f
		public static final int attr_2130772268 = 2130772268;
		@android.support.annotation.f
		public static final int attr_2130772269 = 2130772269;
		@android.support.annotation.f
		public static final int attr_2130772253 = 2130772253;
		@android.support.annotation.f
		public static final int attr_2130772252 = 2130772252;
		@android.support.annotation.f
		public static final int attr_2130772447 = 2130772447;
		@android.support.annotation.f
		public static final int attr_2130772491 = 2130772491;
		@android.support.annotation.f
		public static final int attr_2130772492 = 2130772492;
		@android.support.annotation.f
		public static final int attr_2130772166 = 2130772166;
		@android.support.annotation.f
		public static final int attr_2130772490 = 2130772490;
		@android.support.annotation.f
		public static final int attr_2130772498 = 2130772498;
		@android.support.annotation.f
		public static final int attr_2130772497 = 2130772497;
		@android.support.annotation.f
		public static final int attr_2130772500 = 2130772500;
		@android.support.annotation.f
		public static final int attr_2130772495 = 2130772495;
		@android.support.annotation.f
		public static final int attr_2130772496 = 2130772496;
		@android.support.annotation.f
		public static final int attr_2130772000 = 2130772000;
		@android.support.annotation.f
		public static final int attr_2130772502 = 2130772502;
		@android.support.annotation.f
		public static final int attr_2130772036 = 2130772036;
		@android.support.annotation.f
		public static final int attr_2130772501 = 2130772501;
		@android.support.annotation.f
		public static final int attr_2130772499 = 2130772499;
		@android.support.annotation.f
		public static final int attr_2130772510 = 2130772510;
		@android.support.annotation.f
		public static final int attr_2130772509 = 2130772509;
		@android.support.annotation.f
		public static final int attr_2130772508 = 2130772508;
		@android.support.annotation.f
		public static final int attr_2130772085 = 2130772085;
		@android.support.annotation.f
		public static final int attr_2130772506 = 2130772506;
		@android.support.annotation.f
		public static final int attr_2130772507 = 2130772507;
		@android.support.annotation.f
		public static final int attr_2130772505 = 2130772505;
		@android.support.annotation.f
		public static final int attr_2130772503 = 2130772503;
		@android.support.annotation.f
		public static final int attr_2130772504 = 2130772504;
		@android.support.annotation.f
		public static final int attr_2130772054 = 2130772054;
		@android.support.annotation.f
		public static final int attr_2130772093 = 2130772093;
		@android.support.annotation.f
		public static final int attr_2130772130 = 2130772130;
		@android.support.annotation.f
		public static final int attr_2130772131 = 2130772131;
		@android.support.annotation.f
		public static final int attr_2130772095 = 2130772095;
		@android.support.annotation.f
		public static final int attr_2130772120 = 2130772120;
		@android.support.annotation.f
		public static final int attr_2130772119 = 2130772119;
		@android.support.annotation.f
		public static final int attr_2130772094 = 2130772094;
		@android.support.annotation.f
		public static final int attr_2130772150 = 2130772150;
		@android.support.annotation.f
		public static final int attr_2130772273 = 2130772273;
		@android.support.annotation.f
		public static final int attr_2130772121 = 2130772121;
		@android.support.annotation.f
		public static final int attr_2130772556 = 2130772556;
		@android.support.annotation.f
		public static final int attr_2130772283 = 2130772283;
		@android.support.annotation.f
		public static final int attr_2130772489 = 2130772489;
		@android.support.annotation.f
		public static final int attr_2130772484 = 2130772484;
		@android.support.annotation.f
		public static final int attr_2130772280 = 2130772280;
		@android.support.annotation.f
		public static final int attr_2130772485 = 2130772485;
		@android.support.annotation.f
		public static final int attr_2130772051 = 2130772051;
		@android.support.annotation.f
		public static final int attr_2130772052 = 2130772052;
		@android.support.annotation.f
		public static final int attr_2130772053 = 2130772053;
		@android.support.annotation.f
		public static final int attr_2130772090 = 2130772090;
		@android.support.annotation.f
		public static final int attr_2130772240 = 2130772240;
		@android.support.annotation.f
		public static final int attr_2130772238 = 2130772238;
		@android.support.annotation.f
		public static final int attr_2130772239 = 2130772239;
		@android.support.annotation.f
		public static final int attr_2130772242 = 2130772242;
		@android.support.annotation.f
		public static final int attr_2130772241 = 2130772241;
		@android.support.annotation.f
		public static final int attr_2130772245 = 2130772245;
		@android.support.annotation.f
		public static final int attr_2130772244 = 2130772244;
		@android.support.annotation.f
		public static final int attr_2130771999 = 2130771999;
		@android.support.annotation.f
		public static final int attr_2130772220 = 2130772220;
		@android.support.annotation.f
		public static final int attr_2130772531 = 2130772531;
		@android.support.annotation.f
		public static final int attr_2130772535 = 2130772535;
		@android.support.annotation.f
		public static final int attr_2130772533 = 2130772533;
		@android.support.annotation.f
		public static final int attr_2130772532 = 2130772532;
		@android.support.annotation.f
		public static final int attr_2130772534 = 2130772534;
		@android.support.annotation.f
		public static final int attr_2130772536 = 2130772536;
		@android.support.annotation.f
		public static final int attr_2130772529 = 2130772529;
		@android.support.annotation.f
		public static final int attr_2130772544 = 2130772544;
		@android.support.annotation.f
		public static final int attr_2130772008 = 2130772008;
		@android.support.annotation.f
		public static final int attr_2130772215 = 2130772215;
		@android.support.annotation.f
		public static final int attr_2130772113 = 2130772113;
		@android.support.annotation.f
		public static final int attr_2130772112 = 2130772112;
		@android.support.annotation.f
		public static final int attr_2130772281 = 2130772281;
		@android.support.annotation.f
		public static final int attr_2130772486 = 2130772486;
		@android.support.annotation.f
		public static final int attr_2130772487 = 2130772487;
		@android.support.annotation.f
		public static final int attr_2130772488 = 2130772488;
		@android.support.annotation.f
		public static final int attr_2130772087 = 2130772087;
		@android.support.annotation.f
		public static final int attr_2130772002 = 2130772002;
		@android.support.annotation.f
		public static final int attr_2130772552 = 2130772552;
		@android.support.annotation.f
		public static final int attr_2130772546 = 2130772546;
		@android.support.annotation.f
		public static final int attr_2130772550 = 2130772550;
		@android.support.annotation.f
		public static final int attr_2130772547 = 2130772547;
		@android.support.annotation.f
		public static final int attr_2130772553 = 2130772553;
		@android.support.annotation.f
		public static final int attr_2130772551 = 2130772551;
		@android.support.annotation.f
		public static final int attr_2130772548 = 2130772548;
		@android.support.annotation.f
		public static final int attr_2130772549 = 2130772549;
		@android.support.annotation.f
		public static final int attr_2130772288 = 2130772288;
		@android.support.annotation.f
		public static final int attr_2130772387 = 2130772387;
		@android.support.annotation.f
		public static final int attr_2130772445 = 2130772445;
		@android.support.annotation.f
		public static final int attr_2130772055 = 2130772055;
		@android.support.annotation.f
		public static final int attr_2130772057 = 2130772057;
		@android.support.annotation.f
		public static final int attr_2130772058 = 2130772058;
		@android.support.annotation.f
		public static final int attr_2130772062 = 2130772062;
		@android.support.annotation.f
		public static final int attr_2130772060 = 2130772060;
		@android.support.annotation.f
		public static final int attr_2130772059 = 2130772059;
		@android.support.annotation.f
		public static final int attr_2130772061 = 2130772061;
		@android.support.annotation.f
		public static final int attr_2130772063 = 2130772063;
		@android.support.annotation.f
		public static final int attr_2130772064 = 2130772064;
		@android.support.annotation.f
		public static final int attr_2130772056 = 2130772056;
		@android.support.annotation.f
		public static final int attr_2130772154 = 2130772154;
		@android.support.annotation.f
		public static final int attr_2130772568 = 2130772568;
		@android.support.annotation.f
		public static final int attr_2130772570 = 2130772570;
		@android.support.annotation.f
		public static final int attr_2130772092 = 2130772092;
		/**
		 * attr_2130772571 is the highest value in Attr; no Attr constant exceeds it. It also lies
		 * below the lowest Drawable2 value, 2130837504, so the two groups stay apart.
		 */
		@android.support.annotation.f
		public static final int attr_2130772571 = 2130772571;
		@android.support.annotation.f
		public static final int attr_2130772569 = 2130772569;
		@android.support.annotation.f
		public static final int attr_2130772015 = 2130772015;
		@android.support.annotation.f
		public static final int attr_2130772088 = 2130772088;
		/**
		 * Last Attr entry. Any new attribute constant can go anywhere in the class, because
		 * nothing depends on position, only on the name and the value.
		 */
		@android.support.annotation.f
		public static final int attr_2130772089 = 2130772089;
	}

	/**
	 * Color-group identifiers, all marked with the single-letter annotation l. Values span
	 * 2131558400 to 2131558620. This range lies above Integer and Layout and below Xml and String.
	 * Entries are interleaved rather than sorted; for example, 2131558599 is declared next to
	 * 2131558415.
	 */
	public static final class Color {
		/**
		 * First declared Color entry, but not the smallest. The smallest is color_2131558400,
		 * declared further down; the order of declaration carries no meaning.
		 */
		@l
		public static final int color_2131558592 = 2131558592;
		@l
		public static final int color_2131558408 = 2131558408;
		@l
		public static final int color_2131558430 = 2131558430;
		@l
		public static final int color_2131558431 = 2131558431;
		@l
		public static final int color_2131558432 = 2131558432;
		@l
		public static final int color_2131558433 = 2131558433;
		@l
		public static final int color_2131558434 = 2131558434;
		@l
		public static final int color_2131558435 = 2131558435;
		@l
		public static final int color_2131558436 = 2131558436;
		@l
		public static final int color_2131558437 = 2131558437;
		@l
		public static final int color_2131558438 = 2131558438;
		@l
		public static final int color_2131558439 = 2131558439;
		@l
		public static final int color_2131558440 = 2131558440;
		@l
		public static final int color_2131558441 = 2131558441;
		@l
		public static final int color_2131558442 = 2131558442;
		@l
		public static final int color_2131558443 = 2131558443;
		@l
		public static final int color_2131558444 = 2131558444;
		@l
		public static final int color_2131558445 = 2131558445;
		@l
		public static final int color_2131558446 = 2131558446;
		@l
		public static final int color_2131558447 = 2131558447;
		@l
		public static final int color_2131558448 = 2131558448;
		@l
		public static final int color_2131558449 = 2131558449;
		@l
		public static final int color_2131558450 = 2131558450;
		@l
		public static final int color_2131558451 = 2131558451;
		@l
		public static final int color_2131558452 = 2131558452;
		@l
		public static final int color_2131558453 = 2131558453;
		@l
		public static final int color_2131558593 = 2131558593;
		@l
		public static final int color_2131558454 = 2131558454;
		@l
		public static final int color_2131558410 = 2131558410;
		@l
		public static final int color_2131558455 = 2131558455;
		@l
		public static final int color_2131558456 = 2131558456;
		@l
		public static final int color_2131558457 = 2131558457;
		@l
		public static final int color_2131558458 = 2131558458;
		@l
		public static final int color_2131558459 = 2131558459;
		@l
		public static final int color_2131558460 = 2131558460;
		@l
		public static final int color_2131558461 = 2131558461;
		@l
		public static final int color_2131558462 = 2131558462;
		@l
		public static final int color_2131558463 = 2131558463;
		@l
		public static final int color_2131558464 = 2131558464;
		@l
		public static final int color_2131558465 = 2131558465;
		@l
		public static final int color_2131558466 = 2131558466;
		@l
		public static final int color_2131558613 = 2131558613;
		@l
		public static final int color_2131558467 = 2131558467;
		@l
		public static final int color_2131558468 = 2131558468;
		@l
		public static final int color_2131558469 = 2131558469;
		@l
		public static final int color_2131558470 = 2131558470;
		@l
		public static final int color_2131558471 = 2131558471;
		@l
		public static final int color_2131558472 = 2131558472;
		@l
		public static final int color_2131558473 = 2131558473;
		@l
		public static final int color_2131558474 = 2131558474;
		@l
		public static final int color_2131558475 = 2131558475;
		@l
		public static final int color_2131558476 = 2131558476;
		@l
		public static final int color_2131558594 = 2131558594;
		@l
		public static final int color_2131558614 = 2131558614;
		@l
		public static final int color_2131558477 = 2131558477;
		@l
		public static final int color_2131558409 = 2131558409;
		@l
		public static final int color_2131558478 = 2131558478;
		@l
		public static final int color_2131558479 = 2131558479;
		@l
		public static final int color_2131558480 = 2131558480;
		@l
		public static final int color_2131558481 = 2131558481;
		@l
		public static final int color_2131558482 = 2131558482;
		@l
		public static final int color_2131558483 = 2131558483;
		@l
		public static final int color_2131558484 = 2131558484;
		@l
		public static final int color_2131558485 = 2131558485;
		@l
		public static final int color_2131558486 = 2131558486;
		@l
		public static final int color_2131558487 = 2131558487;
		@l
		public static final int color_2131558488 = 2131558488;
		@l
		public static final int color_2131558489 = 2131558489;
		@l
		public static final int color_2131558490 = 2131558490;
		@l
		public static final int color_2131558491 = 2131558491;
		@l
		public static final int color_2131558492 = 2131558492;
		@l
		public static final int color_2131558493 = 2131558493;
		@l
		public static final int color_2131558494 = 2131558494;
		@l
		public static final int color_2131558495 = 2131558495;
		@l
		public static final int color_2131558496 = 2131558496;
		@l
		public static final int color_2131558497 = 2131558497;
		@l
		public static final int color_2131558498 = 2131558498;
		@l
		public static final int color_2131558499 = 2131558499;
		@l
		public static final int color_2131558595 = 2131558595;
		@l
		public static final int color_2131558500 = 2131558500;
		@l
		public static final int color_2131558501 = 2131558501;
		@l
		public static final int color_2131558502 = 2131558502;
		@l
		public static final int color_2131558412 = 2131558412;
		@l
		public static final int color_2131558503 = 2131558503;
		@l
		public static final int color_2131558504 = 2131558504;
		@l
		public static final int color_2131558505 = 2131558505;
		@l
		public static final int color_2131558506 = 2131558506;
		@l
		public static final int color_2131558507 = 2131558507;
		@l
		public static final int color_2131558508 = 2131558508;
		@l
		public static final int color_2131558509 = 2131558509;
		@l
		public static final int color_2131558510 = 2131558510;
		@l
		public static final int color_2131558511 = 2131558511;
		@l
		public static final int color_2131558512 = 2131558512;
		@l
		public static final int color_2131558615 = 2131558615;
		@l
		public static final int color_2131558616 = 2131558616;
		@l
		public static final int color_2131558617 = 2131558617;
		@l
		public static final int color_2131558618 = 2131558618;
		@l
		public static final int color_2131558513 = 2131558513;
		@l
		public static final int color_2131558514 = 2131558514;
		@l
		public static final int color_2131558515 = 2131558515;
		@l
		public static final int color_2131558516 = 2131558516;
		@l
		public static final int color_2131558517 = 2131558517;
		@l
		public static final int color_2131558518 = 2131558518;
		@l
		public static final int color_2131558519 = 2131558519;
		@l
		public static final int color_2131558596 = 2131558596;
		@l
		public static final int color_2131558520 = 2131558520;
		@l
		public static final int color_2131558521 = 2131558521;
		@l
		public static final int color_2131558522 = 2131558522;
		@l
		public static final int color_2131558523 = 2131558523;
		@l
		public static final int color_2131558411 = 2131558411;
		@l
		public static final int color_2131558524 = 2131558524;
		@l
		public static final int color_2131558525 = 2131558525;
		@l
		public static final int color_2131558526 = 2131558526;
		@l
		public static final int color_2131558527 = 2131558527;
		@l
		public static final int color_2131558528 = 2131558528;
		@l
		public static final int color_2131558529 = 2131558529;
		@l
		public static final int color_2131558530 = 2131558530;
		@l
		public static final int color_2131558531 = 2131558531;
		@l
		public static final int color_2131558532 = 2131558532;
		@l
		public static final int color_2131558533 = 2131558533;
		@l
		public static final int color_2131558534 = 2131558534;
		@l
		public static final int color_2131558535 = 2131558535;
		@l
		public static final int color_2131558536 = 2131558536;
		@l
		public static final int color_2131558537 = 2131558537;
		@l
		public static final int color_2131558538 = 2131558538;
		@l
		public static final int color_2131558539 = 2131558539;
		@l
		public static final int color_2131558540 = 2131558540;
		@l
		public static final int color_2131558541 = 2131558541;
		@l
		public static final int color_2131558542 = 2131558542;
		/**
		 * color_2131558400 is the lowest Color value. A lookup keyed by number should start from a
		 * table or switch, not from the position of a field.
		 */
		@l
		public static final int color_2131558400 = 2131558400;
		@l
		public static final int color_2131558597 = 2131558597;
		@l
		public static final int color_2131558543 = 2131558543;
		@l
		public static final int color_2131558544 = 2131558544;
		@l
		public static final int color_2131558545 = 2131558545;
		@l
		public static final int color_2131558546 = 2131558546;
		@l
		public static final int color_2131558547 = 2131558547;
		@l
		public static final int color_2131558414 = 2131558414;
		@l
		public static final int color_2131558548 = 2131558548;
		@l
		public static final int color_2131558549 = 2131558549;
		@l
		public static final int color_2131558550 = 2131558550;
		@l
		public static final int color_2131558551 = 2131558551;
		@l
		public static final int color_2131558552 = 2131558552;
		@l
		public static final int color_2131558553 = 2131558553;
		@l
		public static final int color_2131558554 = 2131558554;
		@l
		public static final int color_2131558555 = 2131558555;
		@l
		public static final int color_2131558556 = 2131558556;
		@l
		public static final int color_2131558557 = 2131558557;
		@l
		public static final int color_2131558558 = 2131558558;
		@l
		public static final int color_2131558559 = 2131558559;
		@l
		public static final int color_2131558560 = 2131558560;
		@l
		public static final int color_2131558561 = 2131558561;
		@l
		public static final int color_2131558562 = 2131558562;
		@l
		public static final int color_2131558619 = 2131558619;
		/**
		 * color_2131558620 is the highest Color value; the next identifier group by value, Xml,
		 * starts at 2131623936.
		 */
		@l
		public static final int color_2131558620 = 2131558620;
		@l
		public static final int color_2131558563 = 2131558563;
		@l
		public static final int color_2131558564 = 2131558564;
		@l
		public static final int color_2131558598 = 2131558598;
		@l
		public static final int color_2131558565 = 2131558565;
		@l
		public static final int color_2131558566 = 2131558566;
		@l
		public static final int color_2131558567 = 2131558567;
		@l
		public static final int color_2131558568 = 2131558568;
		@l
		public static final int color_2131558569 = 2131558569;
		@l
		public static final int color_2131558570 = 2131558570;
		@l
		public static final int color_2131558416 = 2131558416;
		@l
		public static final int color_2131558571 = 2131558571;
		@l
		public static final int color_2131558572 = 2131558572;
		@l
		public static final int color_2131558573 = 2131558573;
		@l
		public static final int color_2131558574 = 2131558574;
		@l
		public static final int color_2131558575 = 2131558575;
		@l
		public static final int color_2131558576 = 2131558576;
		@l
		public static final int color_2131558577 = 2131558577;
		@l
		public static final int color_2131558578 = 2131558578;
		@l
		public static final int color_2131558579 = 2131558579;
		@l
		public static final int color_2131558580 = 2131558580;
		@l
		public static final int color_2131558581 = 2131558581;
		@l
		public static final int color_2131558582 = 2131558582;
		@l
		public static final int color_2131558583 = 2131558583;
		@l
		public static final int color_2131558584 = 2131558584;
		@l
		public static final int color_2131558585 = 2131558585;
		@l
		public static final int color_2131558586 = 2131558586;
		@l
		public static final int color_2131558587 = 2131558587;
		@l
		public static final int color_2131558588 = 2131558588;
		@l
		public static final int color_2131558401 = 2131558401;
		@l
		public static final int color_2131558589 = 2131558589;
		@l
		public static final int color_2131558590 = 2131558590;
		@l
		public static final int color_2131558591 = 2131558591;
		@l
		public static final int color_2131558415 = 2131558415;
		/**
		 * From here to the end of Color, values from the 2131558599–2131558612 band alternate with
		 * values from the 2131558400–2131558429 band. Keep each suffix matched to its own literal
		 * when editing these pairs.
		 */
		@l
		public static final int color_2131558599 = 2131558599;
		@l
		public static final int color_2131558418 = 2131558418;
		@l
		public static final int color_2131558600 = 2131558600;
		@l
		public static final int color_2131558417 = 2131558417;
		@l
		public static final int color_2131558601 = 2131558601;
		@l
		public static final int color_2131558420 = 2131558420;
		@l
		public static final int color_2131558602 = 2131558602;
		@l
		public static final int color_2131558419 = 2131558419;
		@l
		public static final int color_2131558603 = 2131558603;
		@l
		public static final int color_2131558421 = 2131558421;
		@l
		public static final int color_2131558402 = 2131558402;
		@l
		public static final int color_2131558423 = 2131558423;
		@l
		public static final int color_2131558403 = 2131558403;
		@l
		public static final int color_2131558413 = 2131558413;
		@l
		public static final int color_2131558404 = 2131558404;
		@l
		public static final int color_2131558428 = 2131558428;
		@l
		public static final int color_2131558604 = 2131558604;
		@l
		public static final int color_2131558406 = 2131558406;
		@l
		public static final int color_2131558605 = 2131558605;
		@l
		public static final int color_2131558407 = 2131558407;
		@l
		public static final int color_2131558606 = 2131558606;
		@l
		public static final int color_2131558424 = 2131558424;
		@l
		public static final int color_2131558607 = 2131558607;
		@l
		public static final int color_2131558422 = 2131558422;
		@l
		public static final int color_2131558608 = 2131558608;
		@l
		public static final int color_2131558425 = 2131558425;
		@l
		public static final int color_2131558609 = 2131558609;
		@l
		public static final int color_2131558426 = 2131558426;
		@l
		public static final int color_2131558610 = 2131558610;
		@l
		public static final int color_2131558427 = 2131558427;
		@l
		public static final int color_2131558611 = 2131558611;
		@l
		public static final int color_2131558429 = 2131558429;
		@l
		public static final int color_2131558612 = 2131558612;
		@l
		public static final int color_2131558405 = 2131558405;
	}

	/**
	 * Dimension-group identifiers, all marked with the single-letter annotation m. Values span
	 * 2131296256 to 2131296565, above Id and below Integer. Most of the run from 2131296325 upward
	 * is declared in increasing order. Smaller values between 2131296256 and 2131296324 are
	 * scattered among them.
	 */
	public static final class Dimen {
		/**
		 * First declared Dimen entry; the lowest, dimen_2131296256, appears near the end of the
		 * class.
		 */
		@m
		public static final int dimen_2131296269 = 2131296269;
		@m
		public static final int dimen_2131296263 = 2131296263;
		@m
		public static final int dimen_2131296325 = 2131296325;
		@m
		public static final int dimen_2131296326 = 2131296326;
		@m
		public static final int dimen_2131296327 = 2131296327;
		@m
		public static final int dimen_2131296328 = 2131296328;
		@m
		public static final int dimen_2131296329 = 2131296329;
		@m
		public static final int dimen_2131296283 = 2131296283;
		@m
		public static final int dimen_2131296330 = 2131296330;
		@m
		public static final int dimen_2131296331 = 2131296331;
		@m
		public static final int dimen_2131296332 = 2131296332;
		@m
		public static final int dimen_2131296333 = 2131296333;
		@m
		public static final int dimen_2131296334 = 2131296334;
		@m
		public static final int dimen_2131296335 = 2131296335;
		@m
		public static final int dimen_2131296336 = 2131296336;
		@m
		public static final int dimen_2131296337 = 2131296337;
		@m
		public static final int dimen_2131296338 = 2131296338;
		@m
		public static final int dimen_2131296339 = 2131296339;
		@m
		public static final int dimen_2131296340 = 2131296340;
		@m
		public static final int dimen_2131296341 = 2131296341;
		@m
		public static final int dimen_2131296342 = 2131296342;
		@m
		public static final int dimen_2131296343 = 2131296343;
		@m
		public static final int dimen_2131296344 = 2131296344;
		@m
		public static final int dimen_2131296259 = 2131296259;
		@m
		public static final int dimen_2131296345 = 2131296345;
		@m
		public static final int dimen_2131296260 = 2131296260;
		@m
		public static final int dimen_2131296270 = 2131296270;
		@m
		public static final int dimen_2131296287 = 2131296287;
		@m
		public static final int dimen_2131296265 = 2131296265;
		@m
		public static final int dimen_2131296346 = 2131296346;
		@m
		public static final int dimen_2131296288 = 2131296288;
		@m
		public static final int dimen_2131296347 = 2131296347;
		@m
		public static final int dimen_2131296348 = 2131296348;
		@m
		public static final int dimen_2131296349 = 2131296349;
		@m
		public static final int dimen_2131296350 = 2131296350;
		@m
		public static final int dimen_2131296351 = 2131296351;
		@m
		public static final int dimen_2131296352 = 2131296352;
		@m
		public static final int dimen_2131296353 = 2131296353;
		@m
		public static final int dimen_2131296354 = 2131296354;
		@m
		public static final int dimen_2131296355 = 2131296355;
		@m
		public static final int dimen_2131296356 = 2131296356;
		@m
		public static final int dimen_2131296357 = 2131296357;
		@m
		public static final int dimen_2131296358 = 2131296358;
		@m
		public static final int dimen_2131296359 = 2131296359;
		@m
		public static final int dimen_2131296360 = 2131296360;
		@m
		public static final int dimen_2131296361 = 2131296361;
		@m
		public static final int dimen_2131296362 = 2131296362;
		@m
		public static final int dimen_2131296363 = 2131296363;
		@m
		public static final int dimen_2131296364 = 2131296364;
		@m
		public static final int dimen_2131296365 = 2131296365;
		@m
		public static final int dimen_2131296366 = 2131296366;
		@m
		public static final int dimen_2131296367 = 2131296367;
		@m
		public static final int dimen_2131296257 = 2131296257;
		@m
		public static final int dimen_2131296368 = 2131296368;
		@m
		public static final int dimen_2131296369 = 2131296369;
		@m
		public static final int dimen_2131296264 = 2131296264;
		@m
		public static final int dimen_2131296370 = 2131296370;
		@m
		public static final int dimen_2131296371 = 2131296371;
		@m
		public static final int dimen_2131296372 = 2131296372;
		@m
		public static final int dimen_2131296373 = 2131296373;
		@m
		public static final int dimen_2131296374 = 2131296374;
		@m
		public static final int dimen_2131296375 = 2131296375;
		@m
		public static final int dimen_2131296376 = 2131296376;
		@m
		public static final int dimen_2131296377 = 2131296377;
		@m
		public static final int dimen_2131296378 = 2131296378;
		@m
		public static final int dimen_2131296379 = 2131296379;
		@m
		public static final int dimen_2131296380 = 2131296380;
		@m
		public static final int dimen_2131296381 = 2131296381;
		@m
		public static final int dimen_2131296382 = 2131296382;
		@m
		public static final int dimen_2131296383 = 2131296383;
		@m
		public static final int dimen_2131296384 = 2131296384;
		@m
		public static final int dimen_2131296385 = 2131296385;
		@m
		public static final int dimen_2131296386 = 2131296386;
		@m
		public static final int dimen_2131296387 = 2131296387;
		@m
		public static final int dimen_2131296388 = 2131296388;
		@m
		public static final int dimen_2131296389 = 2131296389;
		@m
		public static final int dimen_2131296390 = 2131296390;
		@m
		public static final int dimen_2131296391 = 2131296391;
		@m
		public static final int dimen_2131296271 = 2131296271;
		@m
		public static final int dimen_2131296392 = 2131296392;
		@m
		public static final int dimen_2131296393 = 2131296393;
		@m
		public static final int dimen_2131296394 = 2131296394;
		@m
		public static final int dimen_2131296309 = 2131296309;
		@m
		public static final int dimen_2131296395 = 2131296395;
		@m
		public static final int dimen_2131296396 = 2131296396;
		@m
		public static final int dimen_2131296397 = 2131296397;
		@m
		public static final int dimen_2131296398 = 2131296398;
		@m
		public static final int dimen_2131296399 = 2131296399;
		@m
		public static final int dimen_2131296400 = 2131296400;
		@m
		public static final int dimen_2131296401 = 2131296401;
		@m
		public static final int dimen_2131296402 = 2131296402;
		@m
		public static final int dimen_2131296403 = 2131296403;
		@m
		public static final int dimen_2131296404 = 2131296404;
		@m
		public static final int dimen_2131296405 = 2131296405;
		@m
		public static final int dimen_2131296406 = 2131296406;
		@m
		public static final int dimen_2131296407 = 2131296407;
		@m
		public static final int dimen_2131296408 = 2131296408;
		@m
		public static final int dimen_2131296409 = 2131296409;
		@m
		public static final int dimen_2131296410 = 2131296410;
		@m
		public static final int dimen_2131296411 = 2131296411;
		@m
		public static final int dimen_2131296412 = 2131296412;
		@m
		public static final int dimen_2131296413 = 2131296413;
		@m
		public static final int dimen_2131296414 = 2131296414;
		@m
		public static final int dimen_2131296415 = 2131296415;
		@m
		public static final int dimen_2131296272 = 2131296272;
		@m
		public static final int dimen_2131296416 = 2131296416;
		@m
		public static final int dimen_2131296417 = 2131296417;
		@m
		public static final int dimen_2131296418 = 2131296418;
		@m
		public static final int dimen_2131296419 = 2131296419;
		@m
		public static final int dimen_2131296308 = 2131296308;
		@m
		public static final int dimen_2131296420 = 2131296420;
		@m
		public static final int dimen_2131296421 = 2131296421;
		@m
		public static final int dimen_2131296422 = 2131296422;
		@m
		public static final int dimen_2131296423 = 2131296423;
		@m
		public static final int dimen_2131296424 = 2131296424;
		@m
		public static final int dimen_2131296425 = 2131296425;
		@m
		public static final int dimen_2131296426 = 2131296426;
		@m
		public static final int dimen_2131296427 = 2131296427;
		@m
		public static final int dimen_2131296428 = 2131296428;
		@m
		public static final int dimen_2131296429 = 2131296429;
		@m
		public static final int dimen_2131296430 = 2131296430;
		@m
		public static final int dimen_2131296431 = 2131296431;
		@m
		public static final int dimen_2131296273 = 2131296273;
		@m
		public static final int dimen_2131296432 = 2131296432;
		@m
		public static final int dimen_2131296433 = 2131296433;
		@m
		public static final int dimen_2131296274 = 2131296274;
		@m
		public static final int dimen_2131296275 = 2131296275;
		@m
		public static final int dimen_2131296434 = 2131296434;
		@m
		public static final int dimen_2131296276 = 2131296276;
		@m
		public static final int dimen_2131296277 = 2131296277;
		@m
		public static final int dimen_2131296289 = 2131296289;
		@m
		public static final int dimen_2131296278 = 2131296278;
		@m
		public static final int dimen_2131296435 = 2131296435;
		@m
		public static final int dimen_2131296436 = 2131296436;
		@m
		public static final int dimen_2131296279 = 2131296279;
		@m
		public static final int dimen_2131296437 = 2131296437;
		@m
		public static final int dimen_2131296267 = 2131296267;
		@m
		public static final int dimen_2131296438 = 2131296438;
		@m
		public static final int dimen_2131296280 = 2131296280;
		@m
		public static final int dimen_2131296439 = 2131296439;
		@m
		public static final int dimen_2131296440 = 2131296440;
		@m
		public static final int dimen_2131296441 = 2131296441;
		@m
		public static final int dimen_2131296442 = 2131296442;
		@m
		public static final int dimen_2131296443 = 2131296443;
		@m
		public static final int dimen_2131296444 = 2131296444;
		@m
		public static final int dimen_2131296445 = 2131296445;
		@m
		public static final int dimen_2131296446 = 2131296446;
		@m
		public static final int dimen_2131296447 = 2131296447;
		@m
		public static final int dimen_2131296448 = 2131296448;
		@m
		public static final int dimen_2131296449 = 2131296449;
		@m
		public static final int dimen_2131296450 = 2131296450;
		@m
		public static final int dimen_2131296451 = 2131296451;
		@m
		public static final int dimen_2131296452 = 2131296452;
		@m
		public static final int dimen_2131296453 = 2131296453;
		@m
		public static final int dimen_2131296454 = 2131296454;
		@m
		public static final int dimen_2131296455 = 2131296455;
		@m
		public static final int dimen_2131296290 = 2131296290;
		@m
		public static final int dimen_2131296456 = 2131296456;
		@m
		public static final int dimen_2131296457 = 2131296457;
		@m
		public static final int dimen_2131296458 = 2131296458;
		@m
		public static final int dimen_2131296459 = 2131296459;
		@m
		public static final int dimen_2131296460 = 2131296460;
		@m
		public static final int dimen_2131296461 = 2131296461;
		@m
		public static final int dimen_2131296311 = 2131296311;
		@m
		public static final int dimen_2131296462 = 2131296462;
		@m
		public static final int dimen_2131296463 = 2131296463;
		@m
		public static final int dimen_2131296464 = 2131296464;
		@m
		public static final int dimen_2131296465 = 2131296465;
		@m
		public static final int dimen_2131296466 = 2131296466;
		@m
		public static final int dimen_2131296467 = 2131296467;
		@m
		public static final int dimen_2131296468 = 2131296468;
		@m
		public static final int dimen_2131296469 = 2131296469;
		@m
		public static final int dimen_2131296470 = 2131296470;
		@m
		public static final int dimen_2131296471 = 2131296471;
		@m
		public static final int dimen_2131296472 = 2131296472;
		@m
		public static final int dimen_2131296473 = 2131296473;
		@m
		public static final int dimen_2131296474 = 2131296474;
		@m
		public static final int dimen_2131296475 = 2131296475;
		@m
		public static final int dimen_2131296476 = 2131296476;
		@m
		public static final int dimen_2131296477 = 2131296477;
		@m
		public static final int dimen_2131296478 = 2131296478;
		@m
		public static final int dimen_2131296479 = 2131296479;
		@m
		public static final int dimen_2131296291 = 2131296291;
		@m
		public static final int dimen_2131296480 = 2131296480;
		@m
		public static final int dimen_2131296481 = 2131296481;
		@m
		public static final int dimen_2131296281 = 2131296281;
		@m
		public static final int dimen_2131296482 = 2131296482;
		@m
		public static final int dimen_2131296483 = 2131296483;
		@m
		public static final int dimen_2131296484 = 2131296484;
		@m
		public static final int dimen_2131296485 = 2131296485;
		@m
		public static final int dimen_2131296310 = 2131296310;
		@m
		public static final int dimen_2131296486 = 2131296486;
		@m
		public static final int dimen_2131296487 = 2131296487;
		@m
		public static final int dimen_2131296488 = 2131296488;
		@m
		public static final int dimen_2131296489 = 2131296489;
		@m
		public static final int dimen_2131296490 = 2131296490;
		@m
		public static final int dimen_2131296491 = 2131296491;
		@m
		public static final int dimen_2131296492 = 2131296492;
		@m
		public static final int dimen_2131296493 = 2131296493;
		@m
		public static final int dimen_2131296494 = 2131296494;
		@m
		public static final int dimen_2131296268 = 2131296268;
		@m
		public static final int dimen_2131296495 = 2131296495;
		@m
		public static final int dimen_2131296496 = 2131296496;
		@m
		public static final int dimen_2131296497 = 2131296497;
		@m
		public static final int dimen_2131296498 = 2131296498;
		@m
		public static final int dimen_2131296499 = 2131296499;
		@m
		public static final int dimen_2131296500 = 2131296500;
		@m
		public static final int dimen_2131296501 = 2131296501;
		@m
		public static final int dimen_2131296292 = 2131296292;
		@m
		public static final int dimen_2131296502 = 2131296502;
		@m
		public static final int dimen_2131296503 = 2131296503;
		@m
		public static final int dimen_2131296504 = 2131296504;
		@m
		public static final int dimen_2131296505 = 2131296505;
		@m
		public static final int dimen_2131296506 = 2131296506;
		@m
		public static final int dimen_2131296507 = 2131296507;
		@m
		public static final int dimen_2131296508 = 2131296508;
		@m
		public static final int dimen_2131296509 = 2131296509;
		@m
		public static final int dimen_2131296313 = 2131296313;
		@m
		public static final int dimen_2131296510 = 2131296510;
		@m
		public static final int dimen_2131296511 = 2131296511;
		@m
		public static final int dimen_2131296512 = 2131296512;
		@m
		public static final int dimen_2131296513 = 2131296513;
		@m
		public static final int dimen_2131296514 = 2131296514;
		@m
		public static final int dimen_2131296515 = 2131296515;
		@m
		public static final int dimen_2131296516 = 2131296516;
		@m
		public static final int dimen_2131296517 = 2131296517;
		@m
		public static final int dimen_2131296518 = 2131296518;
		@m
		public static final int dimen_2131296519 = 2131296519;
		@m
		public static final int dimen_2131296520 = 2131296520;
		@m
		public static final int dimen_2131296521 = 2131296521;
		@m
		public static final int dimen_2131296522 = 2131296522;
		@m
		public static final int dimen_2131296523 = 2131296523;
		@m
		public static final int dimen_2131296524 = 2131296524;
		@m
		public static final int dimen_2131296525 = 2131296525;
		@m
		public static final int dimen_2131296258 = 2131296258;
		@m
		public static final int dimen_2131296526 = 2131296526;
		@m
		public static final int dimen_2131296527 = 2131296527;
		@m
		public static final int dimen_2131296284 = 2131296284;
		@m
		public static final int dimen_2131296528 = 2131296528;
		@m
		public static final int dimen_2131296529 = 2131296529;
		@m
		public static final int dimen_2131296285 = 2131296285;
		@m
		public static final int dimen_2131296286 = 2131296286;
		@m
		public static final int dimen_2131296530 = 2131296530;
		@m
		public static final int dimen_2131296282 = 2131296282;
		@m
		public static final int dimen_2131296312 = 2131296312;
		@m
		public static final int dimen_2131296531 = 2131296531;
		@m
		public static final int dimen_2131296532 = 2131296532;
		@m
		public static final int dimen_2131296533 = 2131296533;
		@m
		public static final int dimen_2131296534 = 2131296534;
		@m
		public static final int dimen_2131296535 = 2131296535;
		@m
		public static final int dimen_2131296536 = 2131296536;
		@m
		public static final int dimen_2131296537 = 2131296537;
		@m
		public static final int dimen_2131296538 = 2131296538;
		@m
		public static final int dimen_2131296539 = 2131296539;
		@m
		public static final int dimen_2131296540 = 2131296540;
		@m
		public static final int dimen_2131296541 = 2131296541;
		@m
		public static final int dimen_2131296542 = 2131296542;
		@m
		public static final int dimen_2131296543 = 2131296543;
		@m
		public static final int dimen_2131296544 = 2131296544;
		@m
		public static final int dimen_2131296545 = 2131296545;
		@m
		public static final int dimen_2131296293 = 2131296293;
		@m
		public static final int dimen_2131296546 = 2131296546;
		@m
		public static final int dimen_2131296547 = 2131296547;
		@m
		public static final int dimen_2131296548 = 2131296548;
		@m
		public static final int dimen_2131296549 = 2131296549;
		@m
		public static final int dimen_2131296550 = 2131296550;
		@m
		public static final int dimen_2131296551 = 2131296551;
		@m
		public static final int dimen_2131296552 = 2131296552;
		@m
		public static final int dimen_2131296553 = 2131296553;
		@m
		public static final int dimen_2131296554 = 2131296554;
		@m
		public static final int dimen_2131296555 = 2131296555;
		@m
		public static final int dimen_2131296315 = 2131296315;
		@m
		public static final int dimen_2131296556 = 2131296556;
		@m
		public static final int dimen_2131296557 = 2131296557;
		@m
		public static final int dimen_2131296558 = 2131296558;
		@m
		public static final int dimen_2131296559 = 2131296559;
		@m
		public static final int dimen_2131296560 = 2131296560;
		@m
		public static final int dimen_2131296561 = 2131296561;
		@m
		public static final int dimen_2131296562 = 2131296562;
		@m
		public static final int dimen_2131296563 = 2131296563;
		@m
		public static final int dimen_2131296564 = 2131296564;
		/**
		 * dimen_2131296565 is the highest Dimen value. After it, the class goes back to the lower
		 * band of values, alternating between the 2131296294–2131296324 range and a few of the
		 * smallest values.
		 */
		@m
		public static final int dimen_2131296565 = 2131296565;
		@m
		public static final int dimen_2131296294 = 2131296294;
		@m
		public static final int dimen_2131296314 = 2131296314;
		@m
		public static final int dimen_2131296295 = 2131296295;
		@m
		public static final int dimen_2131296316 = 2131296316;
		@m
		public static final int dimen_2131296296 = 2131296296;
		@m
		public static final int dimen_2131296318 = 2131296318;
		@m
		public static final int dimen_2131296297 = 2131296297;
		@m
		public static final int dimen_2131296266 = 2131296266;
		@m
		public static final int dimen_2131296298 = 2131296298;
		@m
		public static final int dimen_2131296323 = 2131296323;
		@m
		public static final int dimen_2131296299 = 2131296299;
		@m
		public static final int dimen_2131296307 = 2131296307;
		/**
		 * dimen_2131296256 is the lowest Dimen value.
		 */
		@m
		public static final int dimen_2131296256 = 2131296256;
		@m
		public static final int dimen_2131296262 = 2131296262;
		@m
		public static final int dimen_2131296300 = 2131296300;
		@m
		public static final int dimen_2131296319 = 2131296319;
		@m
		public static final int dimen_2131296301 = 2131296301;
		@m
		public static final int dimen_2131296317 = 2131296317;
		@m
		public static final int dimen_2131296302 = 2131296302;
		@m
		public static final int dimen_2131296320 = 2131296320;
		@m
		public static final int dimen_2131296303 = 2131296303;
		@m
		public static final int dimen_2131296321 = 2131296321;
		@m
		public static final int dimen_2131296304 = 2131296304;
		@m
		public static final int dimen_2131296322 = 2131296322;
		@m
		public static final int dimen_2131296261 = 2131296261;
		@m
		public static final int dimen_2131296324 = 2131296324;
		@m
		public static final int dimen_2131296305 = 2131296305;
		/**
		 * Last Dimen entry. Like every field here, it is reached only by name, so its position at
		 * the end has no effect.
		 */
		@m
		public static final int dimen_2131296306 = 2131296306;
	}

	/**
	 * Drawable-group identifiers, all marked with the single-letter annotation o. Values span
	 * 2130837504 to 2130837763, above Attr and below Id. The class is named Drawable2, so outside
	 * code must use Resources2.Drawable2, not a plain Drawable.
	 */
	public static final class Drawable2 {
		/**
		 * drawable_2130837504 is both the first declared and the lowest Drawable2 value.
		 */
		@o
		public static final int drawable_2130837504 = 2130837504;
		@o
		public static final int drawable_2130837532 = 2130837532;
		@o
		public static final int drawable_2130837554 = 2130837554;
		@o
		public static final int drawable_2130837555 = 2130837555;
		@o
		public static final int drawable_2130837556 = 2130837556;
		@o
		public static final int drawable_2130837557 = 2130837557;
		@o
		public static final int drawable_2130837558 = 2130837558;
		@o
		public static final int drawable_2130837559 = 2130837559;
		@o
		public static final int drawable_2130837560 = 2130837560;
		@o
		public static final int drawable_2130837561 = 2130837561;
		@o
		public static final int drawable_2130837562 = 2130837562;
		@o
		public static final int drawable_2130837563 = 2130837563;
		@o
		public static final int drawable_2130837564 = 2130837564;
		@o
		public static final int drawable_2130837565 = 2130837565;
		@o
		public static final int drawable_2130837566 = 2130837566;
		@o
		public static final int drawable_2130837567 = 2130837567;
		@o
		public static final int drawable_2130837568 = 2130837568;
		@o
		public static final int drawable_2130837569 = 2130837569;
		@o
		public static final int drawable_2130837570 = 2130837570;
		@o
		public static final int drawable_2130837571 = 2130837571;
		@o
		public static final int drawable_2130837572 = 2130837572;
		@o
		public static final int drawable_2130837573 = 2130837573;
		@o
		public static final int drawable_2130837574 = 2130837574;
		@o
		public static final int drawable_2130837575 = 2130837575;
		@o
		public static final int drawable_2130837576 = 2130837576;
		@o
		public static final int drawable_2130837577 = 2130837577;
		@o
		public static final int drawable_2130837505 = 2130837505;
		@o
		public static final int drawable_2130837578 = 2130837578;
		@o
		public static final int drawable_2130837534 = 2130837534;
		@o
		public static final int drawable_2130837579 = 2130837579;
		@o
		public static final int drawable_2130837580 = 2130837580;
		@o
		public static final int drawable_2130837581 = 2130837581;
		@o
		public static final int drawable_2130837582 = 2130837582;
		@o
		public static final int drawable_2130837583 = 2130837583;
		@o
		public static final int drawable_2130837584 = 2130837584;
		@o
		public static final int drawable_2130837585 = 2130837585;
		@o
		public static final int drawable_2130837586 = 2130837586;
		@o
		public static final int drawable_2130837587 = 2130837587;
		/**
		 * A short run of high values, 2130837758–2130837763, sits in the middle of the otherwise
		 * rising 25xx–58x entries. Nothing depends on this placement.
		 */
		@o
		public static final int drawable_2130837758 = 2130837758;
		@o
		public static final int drawable_2130837759 = 2130837759;
		@o
		public static final int drawable_2130837760 = 2130837760;
		@o
		public static final int drawable_2130837588 = 2130837588;
		@o
		public static final int drawable_2130837761 = 2130837761;
		@o
		public static final int drawable_2130837762 = 2130837762;
		/**
		 * drawable_2130837763 is the highest Drawable2 value.
		 */
		@o
		public static final int drawable_2130837763 = 2130837763;
		@o
		public static final int drawable_2130837589 = 2130837589;
		@o
		public static final int drawable_2130837590 = 2130837590;
		@o
		public static final int drawable_2130837591 = 2130837591;
		@o
		public static final int drawable_2130837592 = 2130837592;
		@o
		public static final int drawable_2130837593 = 2130837593;
		@o
		public static final int drawable_2130837594 = 2130837594;
		@o
		public static final int drawable_2130837595 = 2130837595;
		@o
		public static final int drawable_2130837506 = 2130837506;
		@o
		public static final int drawable_2130837596 = 2130837596;
		@o
		public static final int drawable_2130837597 = 2130837597;
		@o
		public static final int drawable_2130837533 = 2130837533;
		@o
		public static final int drawable_2130837598 = 2130837598;
		@o
		public static final int drawable_2130837599 = 2130837599;
		@o
		public static final int drawable_2130837600 = 2130837600;
		@o
		public static final int drawable_2130837601 = 2130837601;
		@o
		public static final int drawable_2130837602 = 2130837602;
		@o
		public static final int drawable_2130837603 = 2130837603;
		@o
		public static final int drawable_2130837604 = 2130837604;
		@o
		public static final int drawable_2130837605 = 2130837605;
		@o
		public static final int drawable_2130837606 = 2130837606;
		@o
		public static final int drawable_2130837607 = 2130837607;
		@o
		public static final int drawable_2130837608 = 2130837608;
		@o
		public static final int drawable_2130837609 = 2130837609;
		@o
		public static final int drawable_2130837610 = 2130837610;
		@o
		public static final int drawable_2130837611 = 2130837611;
		@o
		public static final int drawable_2130837612 = 2130837612;
		@o
		public static final int drawable_2130837613 = 2130837613;
		@o
		public static final int drawable_2130837614 = 2130837614;
		@o
		public static final int drawable_2130837615 = 2130837615;
		@o
		public static final int drawable_2130837616 = 2130837616;
		@o
		public static final int drawable_2130837617 = 2130837617;
		@o
		public static final int drawable_2130837618 = 2130837618;
		@o
		public static final int drawable_2130837619 = 2130837619;
		@o
		public static final int drawable_2130837507 = 2130837507;
		@o
		public static final int drawable_2130837620 = 2130837620;
		@o
		public static final int drawable_2130837621 = 2130837621;
		@o
		public static final int drawable_2130837622 = 2130837622;
		@o
		public static final int drawable_2130837536 = 2130837536;
		@o
		public static final int drawable_2130837623 = 2130837623;
		@o
		public static final int drawable_2130837624 = 2130837624;
		@o
		public static final int drawable_2130837625 = 2130837625;
		@o
		public static final int drawable_2130837626 = 2130837626;
		@o
		public static final int drawable_2130837627 = 2130837627;
		@o
		public static final int drawable_2130837628 = 2130837628;
		@o
		public static final int drawable_2130837629 = 2130837629;
		@o
		public static final int drawable_2130837630 = 2130837630;
		@o
		public static final int drawable_2130837631 = 2130837631;
		@o
		public static final int drawable_2130837632 = 2130837632;
		@o
		public static final int drawable_2130837633 = 2130837633;
		@o
		public static final int drawable_2130837634 = 2130837634;
		@o
		public static final int drawable_2130837635 = 2130837635;
		@o
		public static final int drawable_2130837636 = 2130837636;
		@o
		public static final int drawable_2130837637 = 2130837637;
		@o
		public static final int drawable_2130837638 = 2130837638;
		@o
		public static final int drawable_2130837639 = 2130837639;
		@o
		public static final int drawable_2130837640 = 2130837640;
		@o
		public static final int drawable_2130837641 = 2130837641;
		@o
		public static final int drawable_2130837642 = 2130837642;
		@o
		public static final int drawable_2130837643 = 2130837643;
		@o
		public static final int drawable_2130837508 = 2130837508;
		@o
		public static final int drawable_2130837644 = 2130837644;
		@o
		public static final int drawable_2130837645 = 2130837645;
		@o
		public static final int drawable_2130837646 = 2130837646;
		@o
		public static final int drawable_2130837647 = 2130837647;
		@o
		public static final int drawable_2130837535 = 2130837535;
		@o
		public static final int drawable_2130837648 = 2130837648;
		@o
		public static final int drawable_2130837649 = 2130837649;
		@o
		public static final int drawable_2130837650 = 2130837650;
		@o
		public static final int drawable_2130837651 = 2130837651;
		@o
		public static final int drawable_2130837652 = 2130837652;
		@o
		public static final int drawable_2130837653 = 2130837653;
		@o
		public static final int drawable_2130837654 = 2130837654;
		@o
		public static final int drawable_2130837655 = 2130837655;
		@o
		public static final int drawable_2130837656 = 2130837656;
		@o
		public static final int drawable_2130837657 = 2130837657;
		@o
		public static final int drawable_2130837658 = 2130837658;
		@o
		public static final int drawable_2130837659 = 2130837659;
		@o
		public static final int drawable_2130837660 = 2130837660;
		@o
		public static final int drawable_2130837661 = 2130837661;
		@o
		public static final int drawable_2130837662 = 2130837662;
		@o
		public static final int drawable_2130837663 = 2130837663;
		@o
		public static final int drawable_2130837664 = 2130837664;
		@o
		public static final int drawable_2130837665 = 2130837665;
		@o
		public static final int drawable_2130837666 = 2130837666;
		@o
		public static final int drawable_2130837667 = 2130837667;
		@o
		public static final int drawable_2130837509 = 2130837509;
		@o
		public static final int drawable_2130837754 = 2130837754;
		@o
		public static final int drawable_2130837668 = 2130837668;
		@o
		public static final int drawable_2130837669 = 2130837669;
		@o
		public static final int drawable_2130837755 = 2130837755;
		@o
		public static final int drawable_2130837670 = 2130837670;
		@o
		public static final int drawable_2130837538 = 2130837538;
		@o
		public static final int drawable_2130837671 = 2130837671;
		@o
		public static final int drawable_2130837672 = 2130837672;
		@o
		public static final int drawable_2130837673 = 2130837673;
		@o
		public static final int drawable_2130837674 = 2130837674;
		@o
		public static final int drawable_2130837675 = 2130837675;
		@o
		public static final int drawable_2130837676 = 2130837676;
		@o
		public static final int drawable_2130837677 = 2130837677;
		@o
		public static final int drawable_2130837678 = 2130837678;
		@o
		public static final int drawable_2130837679 = 2130837679;
		@o
		public static final int drawable_2130837680 = 2130837680;
		@o
		public static final int drawable_2130837681 = 2130837681;
		@o
		public static final int drawable_2130837682 = 2130837682;
		@o
		public static final int drawable_2130837683 = 2130837683;
		@o
		public static final int drawable_2130837684 = 2130837684;
		@o
		public static final int drawable_2130837685 = 2130837685;
		@o
		public static final int drawable_2130837686 = 2130837686;
		@o
		public static final int drawable_2130837687 = 2130837687;
		@o
		public static final int drawable_2130837688 = 2130837688;
		@o
		public static final int drawable_2130837689 = 2130837689;
		@o
		public static final int drawable_2130837510 = 2130837510;
		@o
		public static final int drawable_2130837690 = 2130837690;
		@o
		public static final int drawable_2130837691 = 2130837691;
		@o
		public static final int drawable_2130837692 = 2130837692;
		@o
		public static final int drawable_2130837693 = 2130837693;
		@o
		public static final int drawable_2130837694 = 2130837694;
		@o
		public static final int drawable_2130837695 = 2130837695;
		@o
		public static final int drawable_2130837540 = 2130837540;
		@o
		public static final int drawable_2130837696 = 2130837696;
		@o
		public static final int drawable_2130837697 = 2130837697;
		@o
		public static final int drawable_2130837698 = 2130837698;
		@o
		public static final int drawable_2130837699 = 2130837699;
		@o
		public static final int drawable_2130837700 = 2130837700;
		@o
		public static final int drawable_2130837701 = 2130837701;
		@o
		public static final int drawable_2130837702 = 2130837702;
		@o
		public static final int drawable_2130837703 = 2130837703;
		@o
		public static final int drawable_2130837704 = 2130837704;
		@o
		public static final int drawable_2130837705 = 2130837705;
		@o
		public static final int drawable_2130837706 = 2130837706;
		@o
		public static final int drawable_2130837707 = 2130837707;
		@o
		public static final int drawable_2130837708 = 2130837708;
		@o
		public static final int drawable_2130837709 = 2130837709;
		@o
		public static final int drawable_2130837710 = 2130837710;
		@o
		public static final int drawable_2130837711 = 2130837711;
		@o
		public static final int drawable_2130837712 = 2130837712;
		@o
		public static final int drawable_2130837713 = 2130837713;
		@o
		public static final int drawable_2130837511 = 2130837511;
		@o
		public static final int drawable_2130837714 = 2130837714;
		@o
		public static final int drawable_2130837715 = 2130837715;
		@o
		public static final int drawable_2130837716 = 2130837716;
		@o
		public static final int drawable_2130837717 = 2130837717;
		@o
		public static final int drawable_2130837718 = 2130837718;
		@o
		public static final int drawable_2130837719 = 2130837719;
		@o
		public static final int drawable_2130837720 = 2130837720;
		@o
		public static final int drawable_2130837539 = 2130837539;
		@o
		public static final int drawable_2130837721 = 2130837721;
		@o
		public static final int drawable_2130837722 = 2130837722;
		@o
		public static final int drawable_2130837723 = 2130837723;
		@o
		public static final int drawable_2130837724 = 2130837724;
		@o
		public static final int drawable_2130837725 = 2130837725;
		@o
		public static final int drawable_2130837726 = 2130837726;
		@o
		public static final int drawable_2130837727 = 2130837727;
		@o
		public static final int drawable_2130837728 = 2130837728;
		@o
		public static final int drawable_2130837729 = 2130837729;
		@o
		public static final int drawable_2130837730 = 2130837730;
		@o
		public static final int drawable_2130837731 = 2130837731;
		@o
		public static final int drawable_2130837732 = 2130837732;
		@o
		public static final int drawable_2130837733 = 2130837733;
		@o
		public static final int drawable_2130837756 = 2130837756;
		@o
		public static final int drawable_2130837757 = 2130837757;
		@o
		public static final int drawable_2130837734 = 2130837734;
		@o
		public static final int drawable_2130837735 = 2130837735;
		@o
		public static final int drawable_2130837512 = 2130837512;
		@o
		public static final int drawable_2130837736 = 2130837736;
		@o
		public static final int drawable_2130837737 = 2130837737;
		@o
		public static final int drawable_2130837738 = 2130837738;
		@o
		public static final int drawable_2130837739 = 2130837739;
		@o
		public static final int drawable_2130837740 = 2130837740;
		@o
		public static final int drawable_2130837741 = 2130837741;
		@o
		public static final int drawable_2130837742 = 2130837742;
		@o
		public static final int drawable_2130837743 = 2130837743;
		@o
		public static final int drawable_2130837542 = 2130837542;
		@o
		public static final int drawable_2130837744 = 2130837744;
		@o
		public static final int drawable_2130837745 = 2130837745;
		@o
		public static final int drawable_2130837746 = 2130837746;
		@o
		public static final int drawable_2130837747 = 2130837747;
		@o
		public static final int drawable_2130837748 = 2130837748;
		@o
		public static final int drawable_2130837749 = 2130837749;
		@o
		public static final int drawable_2130837750 = 2130837750;
		@o
		public static final int drawable_2130837751 = 2130837751;
		@o
		public static final int drawable_2130837752 = 2130837752;
		@o
		public static final int drawable_2130837753 = 2130837753;
		/**
		 * From here to the end of the class, entries from 2130837513–2130837529 alternate with
		 * entries from 2130837530–2130837553, one from each band in turn.
		 */
		@o
		public static final int drawable_2130837513 = 2130837513;
		@o
		public static final int drawable_2130837541 = 2130837541;
		@o
		public static final int drawable_2130837514 = 2130837514;
		@o
		public static final int drawable_2130837544 = 2130837544;
		@o
		public static final int drawable_2130837515 = 2130837515;
		@o
		public static final int drawable_2130837543 = 2130837543;
		@o
		public static final int drawable_2130837516 = 2130837516;
		@o
		public static final int drawable_2130837545 = 2130837545;
		@o
		public static final int drawable_2130837517 = 2130837517;
		@o
		public static final int drawable_2130837547 = 2130837547;
		@o
		public static final int drawable_2130837518 = 2130837518;
		@o
		public static final int drawable_2130837537 = 2130837537;
		@o
		public static final int drawable_2130837519 = 2130837519;
		@o
		public static final int drawable_2130837552 = 2130837552;
		@o
		public static final int drawable_2130837520 = 2130837520;
		@o
		public static final int drawable_2130837530 = 2130837530;
		@o
		public static final int drawable_2130837521 = 2130837521;
		@o
		public static final int drawable_2130837531 = 2130837531;
		@o
		public static final int drawable_2130837522 = 2130837522;
		@o
		public static final int drawable_2130837548 = 2130837548;
		@o
		public static final int drawable_2130837523 = 2130837523;
		@o
		public static final int drawable_2130837546 = 2130837546;
		@o
		public static final int drawable_2130837524 = 2130837524;
		@o
		public static final int drawable_2130837549 = 2130837549;
		@o
		public static final int drawable_2130837525 = 2130837525;
		@o
		public static final int drawable_2130837550 = 2130837550;
		@o
		public static final int drawable_2130837526 = 2130837526;
		@o
		public static final int drawable_2130837551 = 2130837551;
		@o
		public static final int drawable_2130837527 = 2130837527;
		@o
		public static final int drawable_2130837553 = 2130837553;
		@o
		public static final int drawable_2130837528 = 2130837528;
		/**
		 * Last Drawable2 entry, drawable_2130837529, which ends the alternating tail.
		 */
		@o
		public static final int drawable_2130837529 = 2130837529;
	}

	/**
	 * Identifier group for the Id class, all marked with the annotation aj. Values span 2131230720
	 * to 2131230980, above Drawable2 and below Dimen. Most entries from 2131230773 upward are
	 * declared in rising order. The values 2131230720–2131230772 are scattered in between and
	 * gathered toward the end.
	 */
	public static final class Id {
		/**
		 * id_2131230720 is the lowest Id value and also the first declared.
		 */
		@aj
		public static final int id_2131230720 = 2131230720;
		@aj
		public static final int id_2131230736 = 2131230736;
		@aj
		public static final int id_2131230773 = 2131230773;
		@aj
		public static final int id_2131230774 = 2131230774;
		@aj
		public static final int id_2131230775 = 2131230775;
		@aj
		public static final int id_2131230776 = 2131230776;
		@aj
		public static final int id_2131230777 = 2131230777;
		@aj
		public static final int id_2131230778 = 2131230778;
		@aj
		public static final int id_2131230779 = 2131230779;
		@aj
		public static final int id_2131230780 = 2131230780;
		@aj
		public static final int id_2131230781 = 2131230781;
		@aj
		public static final int id_2131230782 = 2131230782;
		@aj
		public static final int id_2131230783 = 2131230783;
		@aj
		public static final int id_2131230784 = 2131230784;
		@aj
		public static final int id_2131230785 = 2131230785;
		@aj
		public static final int id_2131230786 = 2131230786;
		@aj
		public static final int id_2131230787 = 2131230787;
		@aj
		public static final int id_2131230788 = 2131230788;
		@aj
		public static final int id_2131230789 = 2131230789;
		@aj
		public static final int id_2131230790 = 2131230790;
		@aj
		public static final int id_2131230791 = 2131230791;
		@aj
		public static final int id_2131230792 = 2131230792;
		@aj
		public static final int id_2131230793 = 2131230793;
		@aj
		public static final int id_2131230794 = 2131230794;
		@aj
		public static final int id_2131230795 = 2131230795;
		@aj
		public static final int id_2131230796 = 2131230796;
		@aj
		public static final int id_2131230721 = 2131230721;
		@aj
		public static final int id_2131230797 = 2131230797;
		@aj
		public static final int id_2131230738 = 2131230738;
		@aj
		public static final int id_2131230798 = 2131230798;
		@aj
		public static final int id_2131230799 = 2131230799;
		@aj
		public static final int id_2131230800 = 2131230800;
		@aj
		public static final int id_2131230801 = 2131230801;
		@aj
		public static final int id_2131230802 = 2131230802;
		@aj
		public static final int id_2131230803 = 2131230803;
		@aj
		public static final int id_2131230804 = 2131230804;
		@aj
		public static final int id_2131230805 = 2131230805;
		@aj
		public static final int id_2131230806 = 2131230806;
		@aj
		public static final int id_2131230807 = 2131230807;
		@aj
		public static final int id_2131230808 = 2131230808;
		@aj
		public static final int id_2131230809 = 2131230809;
		@aj
		public static final int id_2131230810 = 2131230810;
		@aj
		public static final int id_2131230811 = 2131230811;
		@aj
		public static final int id_2131230812 = 2131230812;
		@aj
		public static final int id_2131230813 = 2131230813;
		@aj
		public static final int id_2131230814 = 2131230814;
		@aj
		public static final int id_2131230815 = 2131230815;
		@aj
		public static final int id_2131230816 = 2131230816;
		@aj
		public static final int id_2131230817 = 2131230817;
		@aj
		public static final int id_2131230818 = 2131230818;
		@aj
		public static final int id_2131230819 = 2131230819;
		@aj
		public static final int id_2131230820 = 2131230820;
		@aj
		public static final int id_2131230722 = 2131230722;
		@aj
		public static final int id_2131230821 = 2131230821;
		@aj
		public static final int id_2131230822 = 2131230822;
		@aj
		public static final int id_2131230737 = 2131230737;
		@aj
		public static final int id_2131230823 = 2131230823;
		@aj
		public static final int id_2131230824 = 2131230824;
		@aj
		public static final int id_2131230825 = 2131230825;
		@aj
		public static final int id_2131230826 = 2131230826;
		@aj
		public static final int id_2131230827 = 2131230827;
		@aj
		public static final int id_2131230828 = 2131230828;
		@aj
		public static final int id_2131230829 = 2131230829;
		@aj
		public static final int id_2131230830 = 2131230830;
		@aj
		public static final int id_2131230831 = 2131230831;
		@aj
		public static final int id_2131230832 = 2131230832;
		@aj
		public static final int id_2131230833 = 2131230833;
		@aj
		public static final int id_2131230834 = 2131230834;
		@aj
		public static final int id_2131230835 = 2131230835;
		@aj
		public static final int id_2131230836 = 2131230836;
		@aj
		public static final int id_2131230837 = 2131230837;
		@aj
		public static final int id_2131230838 = 2131230838;
		@aj
		public static final int id_2131230839 = 2131230839;
		@aj
		public static final int id_2131230840 = 2131230840;
		@aj
		public static final int id_2131230841 = 2131230841;
		@aj
		public static final int id_2131230842 = 2131230842;
		@aj
		public static final int id_2131230843 = 2131230843;
		@aj
		public static final int id_2131230844 = 2131230844;
		@aj
		public static final int id_2131230723 = 2131230723;
		@aj
		public static final int id_2131230845 = 2131230845;
		@aj
		public static final int id_2131230846 = 2131230846;
		@aj
		public static final int id_2131230847 = 2131230847;
		@aj
		public static final int id_2131230755 = 2131230755;
		@aj
		public static final int id_2131230848 = 2131230848;
		@aj
		public static final int id_2131230849 = 2131230849;
		@aj
		public static final int id_2131230850 = 2131230850;
		@aj
		public static final int id_2131230851 = 2131230851;
		@aj
		public static final int id_2131230852 = 2131230852;
		@aj
		public static final int id_2131230853 = 2131230853;
		@aj
		public static final int id_2131230854 = 2131230854;
		@aj
		public static final int id_2131230855 = 2131230855;
		@aj
		public static final int id_2131230856 = 2131230856;
		@aj
		public static final int id_2131230857 = 2131230857;
		@aj
		public static final int id_2131230858 = 2131230858;
		@aj
		public static final int id_2131230859 = 2131230859;
		@aj
		public static final int id_2131230860 = 2131230860;
		@aj
		public static final int id_2131230861 = 2131230861;
		@aj
		public static final int id_2131230862 = 2131230862;
		@aj
		public static final int id_2131230863 = 2131230863;
		@aj
		public static final int id_2131230864 = 2131230864;
		@aj
		public static final int id_2131230865 = 2131230865;
		@aj
		public static final int id_2131230866 = 2131230866;
		@aj
		public static final int id_2131230867 = 2131230867;
		@aj
		public static final int id_2131230868 = 2131230868;
		@aj
		public static final int id_2131230724 = 2131230724;
		@aj
		public static final int id_2131230869 = 2131230869;
		@aj
		public static final int id_2131230870 = 2131230870;
		@aj
		public static final int id_2131230871 = 2131230871;
		@aj
		public static final int id_2131230872 = 2131230872;
		@aj
		public static final int id_2131230754 = 2131230754;
		@aj
		public static final int id_2131230873 = 2131230873;
		@aj
		public static final int id_2131230874 = 2131230874;
		@aj
		public static final int id_2131230875 = 2131230875;
		@aj
		public static final int id_2131230876 = 2131230876;
		@aj
		public static final int id_2131230877 = 2131230877;
		@aj
		public static final int id_2131230878 = 2131230878;
		@aj
		public static final int id_2131230879 = 2131230879;
		@aj
		public static final int id_2131230739 = 2131230739;
		@aj
		public static final int id_2131230880 = 2131230880;
		@aj
		public static final int id_2131230881 = 2131230881;
		@aj
		public static final int id_2131230882 = 2131230882;
		@aj
		public static final int id_2131230883 = 2131230883;
		@aj
		public static final int id_2131230884 = 2131230884;
		@aj
		public static final int id_2131230885 = 2131230885;
		@aj
		public static final int id_2131230886 = 2131230886;
		@aj
		public static final int id_2131230887 = 2131230887;
		@aj
		public static final int id_2131230888 = 2131230888;
		@aj
		public static final int id_2131230889 = 2131230889;
		@aj
		public static final int id_2131230890 = 2131230890;
		@aj
		public static final int id_2131230891 = 2131230891;
		@aj
		public static final int id_2131230725 = 2131230725;
		@aj
		public static final int id_2131230892 = 2131230892;
		@aj
		public static final int id_2131230893 = 2131230893;
		@aj
		public static final int id_2131230894 = 2131230894;
		@aj
		public static final int id_2131230895 = 2131230895;
		@aj
		public static final int id_2131230896 = 2131230896;
		@aj
		public static final int id_2131230757 = 2131230757;
		@aj
		public static final int id_2131230897 = 2131230897;
		@aj
		public static final int id_2131230898 = 2131230898;
		@aj
		public static final int id_2131230899 = 2131230899;
		@aj
		public static final int id_2131230900 = 2131230900;
		@aj
		public static final int id_2131230901 = 2131230901;
		@aj
		public static final int id_2131230902 = 2131230902;
		@aj
		public static final int id_2131230903 = 2131230903;
		@aj
		public static final int id_2131230904 = 2131230904;
		@aj
		public static final int id_2131230905 = 2131230905;
		@aj
		public static final int id_2131230906 = 2131230906;
		@aj
		public static final int id_2131230907 = 2131230907;
		@aj
		public static final int id_2131230908 = 2131230908;
		@aj
		public static final int id_2131230909 = 2131230909;
		@aj
		public static final int id_2131230910 = 2131230910;
		@aj
		public static final int id_2131230911 = 2131230911;
		@aj
		public static final int id_2131230912 = 2131230912;
		@aj
		public static final int id_2131230913 = 2131230913;
		@aj
		public static final int id_2131230914 = 2131230914;
		@aj
		public static final int id_2131230915 = 2131230915;
		@aj
		public static final int id_2131230726 = 2131230726;
		@aj
		public static final int id_2131230916 = 2131230916;
		@aj
		public static final int id_2131230917 = 2131230917;
		@aj
		public static final int id_2131230918 = 2131230918;
		@aj
		public static final int id_2131230919 = 2131230919;
		@aj
		public static final int id_2131230920 = 2131230920;
		@aj
		public static final int id_2131230921 = 2131230921;
		@aj
		public static final int id_2131230759 = 2131230759;
		@aj
		public static final int id_2131230740 = 2131230740;
		@aj
		public static final int id_2131230922 = 2131230922;
		@aj
		public static final int id_2131230923 = 2131230923;
		@aj
		public static final int id_2131230741 = 2131230741;
		@aj
		public static final int id_2131230924 = 2131230924;
		@aj
		public static final int id_2131230925 = 2131230925;
		@aj
		public static final int id_2131230926 = 2131230926;
		@aj
		public static final int id_2131230927 = 2131230927;
		@aj
		public static final int id_2131230928 = 2131230928;
		@aj
		public static final int id_2131230929 = 2131230929;
		@aj
		public static final int id_2131230930 = 2131230930;
		@aj
		public static final int id_2131230931 = 2131230931;
		@aj
		public static final int id_2131230932 = 2131230932;
		@aj
		public static final int id_2131230933 = 2131230933;
		@aj
		public static final int id_2131230934 = 2131230934;
		@aj
		public static final int id_2131230935 = 2131230935;
		@aj
		public static final int id_2131230936 = 2131230936;
		@aj
		public static final int id_2131230937 = 2131230937;
		@aj
		public static final int id_2131230727 = 2131230727;
		@aj
		public static final int id_2131230938 = 2131230938;
		@aj
		public static final int id_2131230939 = 2131230939;
		@aj
		public static final int id_2131230940 = 2131230940;
		@aj
		public static final int id_2131230941 = 2131230941;
		@aj
		public static final int id_2131230942 = 2131230942;
		@aj
		public static final int id_2131230943 = 2131230943;
		@aj
		public static final int id_2131230944 = 2131230944;
		@aj
		public static final int id_2131230758 = 2131230758;
		@aj
		public static final int id_2131230945 = 2131230945;
		@aj
		public static final int id_2131230946 = 2131230946;
		@aj
		public static final int id_2131230947 = 2131230947;
		@aj
		public static final int id_2131230948 = 2131230948;
		@aj
		public static final int id_2131230949 = 2131230949;
		@aj
		public static final int id_2131230950 = 2131230950;
		@aj
		public static final int id_2131230951 = 2131230951;
		@aj
		public static final int id_2131230952 = 2131230952;
		@aj
		public static final int id_2131230953 = 2131230953;
		@aj
		public static final int id_2131230954 = 2131230954;
		@aj
		public static final int id_2131230955 = 2131230955;
		@aj
		public static final int id_2131230956 = 2131230956;
		@aj
		public static final int id_2131230957 = 2131230957;
		@aj
		public static final int id_2131230958 = 2131230958;
		@aj
		public static final int id_2131230959 = 2131230959;
		@aj
		public static final int id_2131230960 = 2131230960;
		@aj
		public static final int id_2131230961 = 2131230961;
		@aj
		public static final int id_2131230728 = 2131230728;
		@aj
		public static final int id_2131230962 = 2131230962;
		@aj
		public static final int id_2131230963 = 2131230963;
		@aj
		public static final int id_2131230964 = 2131230964;
		@aj
		public static final int id_2131230965 = 2131230965;
		@aj
		public static final int id_2131230966 = 2131230966;
		@aj
		public static final int id_2131230967 = 2131230967;
		@aj
		public static final int id_2131230968 = 2131230968;
		@aj
		public static final int id_2131230969 = 2131230969;
		@aj
		public static final int id_2131230761 = 2131230761;
		@aj
		public static final int id_2131230970 = 2131230970;
		@aj
		public static final int id_2131230971 = 2131230971;
		@aj
		public static final int id_2131230972 = 2131230972;
		@aj
		public static final int id_2131230973 = 2131230973;
		@aj
		public static final int id_2131230974 = 2131230974;
		@aj
		public static final int id_2131230975 = 2131230975;
		@aj
		public static final int id_2131230976 = 2131230976;
		@aj
		public static final int id_2131230977 = 2131230977;
		@aj
		public static final int id_2131230978 = 2131230978;
		@aj
		public static final int id_2131230979 = 2131230979;
		/**
		 * id_2131230980 is the highest Id value. The entries that follow all come from the
		 * 2131230720–2131230772 band.
		 */
		@aj
		public static final int id_2131230980 = 2131230980;
		@aj
		public static final int id_2131230729 = 2131230729;
		/**
		 * From here to the end of Id, values alternate between the 2131230742–2131230753 range and
		 * the 2131230756–2131230772 range, with a few from 2131230730–2131230735.
		 */
		@aj
		public static final int id_2131230760 = 2131230760;
		@aj
		public static final int id_2131230742 = 2131230742;
		@aj
		public static final int id_2131230763 = 2131230763;
		@aj
		public static final int id_2131230743 = 2131230743;
		@aj
		public static final int id_2131230762 = 2131230762;
		@aj
		public static final int id_2131230744 = 2131230744;
		@aj
		public static final int id_2131230764 = 2131230764;
		@aj
		public static final int id_2131230745 = 2131230745;
		@aj
		public static final int id_2131230766 = 2131230766;
		@aj
		public static final int id_2131230746 = 2131230746;
		@aj
		public static final int id_2131230756 = 2131230756;
		@aj
		public static final int id_2131230747 = 2131230747;
		@aj
		public static final int id_2131230771 = 2131230771;
		@aj
		public static final int id_2131230748 = 2131230748;
		@aj
		public static final int id_2131230734 = 2131230734;
		@aj
		public static final int id_2131230749 = 2131230749;
		@aj
		public static final int id_2131230735 = 2131230735;
		@aj
		public static final int id_2131230750 = 2131230750;
		@aj
		public static final int id_2131230767 = 2131230767;
		@aj
		public static final int id_2131230751 = 2131230751;
		@aj
		public static final int id_2131230765 = 2131230765;
		@aj
		public static final int id_2131230752 = 2131230752;
		@aj
		public static final int id_2131230768 = 2131230768;
		@aj
		public static final int id_2131230753 = 2131230753;
		@aj
		public static final int id_2131230769 = 2131230769;
		@aj
		public static final int id_2131230730 = 2131230730;
		@aj
		public static final int id_2131230770 = 2131230770;
		@aj
		public static final int id_2131230731 = 2131230731;
		@aj
		public static final int id_2131230772 = 2131230772;
		@aj
		public static final int id_2131230732 = 2131230732;
		/**
		 * Last Id entry.
		 */
		@aj
		public static final int id_2131230733 = 2131230733;
	}

	/**
	 * Integer-value identifiers, all marked with android.support.annotation.h. It holds six fields
	 * whose values fill 2131427328 to 2131427333 with no gaps, although 2131427329 is declared
	 * last. Inside Resources2 the simple name Integer means this nested class and hides
	 * java.lang.Integer. Any code added to this file that wants the standard wrapper must write
	 * java.lang.Integer in full.
	 */
	public static final class Integer {
		/**
		 * integer_2131427328 is the lowest value in this group; it lies above Dimen and below
		 * Layout.
		 */
		@android.support.annotation.h
		public static final int integer_2131427328 = 2131427328;
		@android.support.annotation.h
		public static final int integer_2131427330 = 2131427330;
		@android.support.annotation.h
		public static final int integer_2131427331 = 2131427331;
		@android.support.annotation.h
		public static final int integer_2131427332 = 2131427332;
		@android.support.annotation.h
		public static final int integer_2131427333 = 2131427333;
		/**
		 * integer_2131427329 is placed last even though it is the second-lowest value. Adding or
		 * reordering entries does not matter, as long as each name matches its literal.
		 */
		@android.support.annotation.h
		public static final int integer_2131427329 = 2131427329;
	}

	/**
	 * Layout-group identifiers, all marked with the annotation u. It holds ten fields covering
	 * 2131492864 to 2131492873 with no gaps. The lowest, layout_2131492864, is declared sixth,
	 * after the entries ending in 865 to 869.
	 */
	public static final class Layout {
		/**
		 * First declared Layout entry, 2131492865; the group's values sit between Integer and
		 * Color.
		 */
		@u
		public static final int layout_2131492865 = 2131492865;
		@u
		public static final int layout_2131492866 = 2131492866;
		@u
		public static final int layout_2131492867 = 2131492867;
		@u
		public static final int layout_2131492868 = 2131492868;
		@u
		public static final int layout_2131492869 = 2131492869;
		/**
		 * layout_2131492864 is the lowest Layout value, though it sits in the middle of the list.
		 */
		@u
		public static final int layout_2131492864 = 2131492864;
		@u
		public static final int layout_2131492870 = 2131492870;
		@u
		public static final int layout_2131492871 = 2131492871;
		@u
		public static final int layout_2131492872 = 2131492872;
		/**
		 * layout_2131492873 is both the last declared and the highest Layout value.
		 */
		@u
		public static final int layout_2131492873 = 2131492873;
	}

	/**
	 * String-group identifiers, all marked with the annotation r. Values span 2131689472 to
	 * 2131690097, the highest range in the file. Inside Resources2 the simple name String means
	 * this nested class and hides java.lang.String. Code added to this file that needs text must
	 * write java.lang.String; otherwise a declaration such as String s = "x" will not compile
	 * here.
	 */
	public static final class String {
		/**
		 * First declared String entry. Declaration order in this class jumps between bands, for
		 * example 2131689497, then 2131689521, then 2131689666, so it carries no meaning.
		 */
		@r
		public static final int string_2131689497 = 2131689497;
		@r
		public static final int string_2131689521 = 2131689521;
		@r
		public static final int string_2131689666 = 2131689666;
		@r
		public static final int string_2131689934 = 2131689934;
		@r
		public static final int string_2131689640 = 2131689640;
		@r
		public static final int string_2131689476 = 2131689476;
		@r
		public static final int string_2131689639 = 2131689639;
		@r
		public static final int string_2131689635 = 2131689635;
		@r
		public static final int string_2131689477 = 2131689477;
		@r
		public static final int string_2131689606 = 2131689606;
		@r
		public static final int string_2131689605 = 2131689605;
		@r
		public static final int string_2131689931 = 2131689931;
		@r
		public static final int string_2131689641 = 2131689641;
		@r
		public static final int string_2131689938 = 2131689938;
		@r
		public static final int string_2131689960 = 2131689960;
		@r
		public static final int string_2131690096 = 2131690096;
		@r
		public static final int string_2131689932 = 2131689932;
		@r
		public static final int string_2131689478 = 2131689478;
		@r
		public static final int string_2131689479 = 2131689479;
		@r
		public static final int string_2131689637 = 2131689637;
		@r
		public static final int string_2131689636 = 2131689636;
		@r
		public static final int string_2131689607 = 2131689607;
		/**
		 * string_2131690097, declared two entries below, is the highest value in the whole file,
		 * still well below the int maximum of 2147483647.
		 */
		@r
		public static final int string_2131690095 = 2131690095;
		@r
		public static final int string_2131690097 = 2131690097;
		@r
		public static final int string_2131689933 = 2131689933;
		@r
		public static final int string_2131689958 = 2131689958;
		@r
		public static final int string_2131689498 = 2131689498;
		@r
		public static final int string_2131689959 = 2131689959;
		@r
		public static final int string_2131689523 = 2131689523;
		@r
		public static final int string_2131689947 = 2131689947;
		@r
		public static final int string_2131689608 = 2131689608;
		@r
		public static final int string_2131689683 = 2131689683;
		@r
		public static final int string_2131689540 = 2131689540;
		@r
		public static final int string_2131689628 = 2131689628;
		@r
		public static final int string_2131689574 = 2131689574;
		@r
		public static final int string_2131689553 = 2131689553;
		@r
		public static final int string_2131689581 = 2131689581;
		@r
		public static final int string_2131689709 = 2131689709;
		@r
		public static final int string_2131689565 = 2131689565;
		@r
		public static final int string_2131689713 = 2131689713;
		@r
		public static final int string_2131689599 = 2131689599;
		@r
		public static final int string_2131689480 = 2131689480;
		@r
		public static final int string_2131689793 = 2131689793;
		@r
		public static final int string_2131689792 = 2131689792;
		@r
		public static final int string_2131689791 = 2131689791;
		@r
		public static final int string_2131689576 = 2131689576;
		@r
		public static final int string_2131689547 = 2131689547;
		@r
		public static final int string_2131689672 = 2131689672;
		@r
		public static final int string_2131689737 = 2131689737;
		@r
		public static final int string_2131689738 = 2131689738;
		@r
		public static final int string_2131689739 = 2131689739;
		@r
		public static final int string_2131689740 = 2131689740;
		@r
		public static final int string_2131689499 = 2131689499;
		@r
		public static final int string_2131689741 = 2131689741;
		@r
		public static final int string_2131689742 = 2131689742;
		@r
		public static final int string_2131689522 = 2131689522;
		@r
		public static final int string_2131689743 = 2131689743;
		@r
		public static final int string_2131689837 = 2131689837;
		@r
		public static final int string_2131689615 = 2131689615;
		@r
		public static final int string_2131689935 = 2131689935;
		@r
		public static final int string_2131689990 = 2131689990;
		@r
		public static final int string_2131689992 = 2131689992;
		@r
		public static final int string_2131689991 = 2131689991;
		@r
		public static final int string_2131689993 = 2131689993;
		@r
		public static final int string_2131689494 = 2131689494;
		@r
		public static final int string_2131689548 = 2131689548;
		@r
		public static final int string_2131689566 = 2131689566;
		@r
		public static final int string_2131689631 = 2131689631;
		@r
		public static final int string_2131689830 = 2131689830;
		@r
		public static final int string_2131689943 = 2131689943;
		@r
		public static final int string_2131689579 = 2131689579;
		@r
		public static final int string_2131689590 = 2131689590;
		@r
		public static final int string_2131689570 = 2131689570;
		@r
		public static final int string_2131689571 = 2131689571;
		@r
		public static final int string_2131689582 = 2131689582;
		@r
		public static final int string_2131690055 = 2131690055;
		@r
		public static final int string_2131689618 = 2131689618;
		@r
		public static final int string_2131690060 = 2131690060;
		@r
		public static final int string_2131689500 = 2131689500;
		@r
		public static final int string_2131689554 = 2131689554;
		@r
		public static final int string_2131689773 = 2131689773;
		@r
		public static final int string_2131689625 = 2131689625;
		@r
		public static final int string_2131689655 = 2131689655;
		@r
		public static final int string_2131689624 = 2131689624;
		@r
		public static final int string_2131689638 = 2131689638;
		@r
		public static final int string_2131689555 = 2131689555;
		@r
		public static final int string_2131689611 = 2131689611;
		@r
		public static final int string_2131689556 = 2131689556;
		@r
		public static final int string_2131689782 = 2131689782;
		@r
		public static final int string_2131689789 = 2131689789;
		@r
		public static final int string_2131689788 = 2131689788;
		@r
		public static final int string_2131689787 = 2131689787;
		@r
		public static final int string_2131689786 = 2131689786;
		@r
		public static final int string_2131689528 = 2131689528;
		@r
		public static final int string_2131689593 = 2131689593;
		@r
		public static final int string_2131689642 = 2131689642;
		@r
		public static final int string_2131689711 = 2131689711;
		@r
		public static final int string_2131689778 = 2131689778;
		@r
		public static final int string_2131689495 = 2131689495;
		@r
		public static final int string_2131689953 = 2131689953;
		@r
		public static final int string_2131689535 = 2131689535;
		@r
		public static final int string_2131689536 = 2131689536;
		@r
		public static final int string_2131689714 = 2131689714;
		@r
		public static final int string_2131689752 = 2131689752;
		@r
		public static final int string_2131689501 = 2131689501;
		@r
		public static final int string_2131689537 = 2131689537;
		@r
		public static final int string_2131689609 = 2131689609;
		@r
		public static final int string_2131689630 = 2131689630;
		@r
		public static final int string_2131689557 = 2131689557;
		@r
		public static final int string_2131689524 = 2131689524;
		@r
		public static final int string_2131689572 = 2131689572;
		@r
		public static final int string_2131689573 = 2131689573;
		@r
		public static final int string_2131689567 = 2131689567;
		@r
		public static final int string_2131689596 = 2131689596;
		@r
		public static final int string_2131689732 = 2131689732;
		@r
		public static final int string_2131689558 = 2131689558;
		@r
		public static final int string_2131689832 = 2131689832;
		@r
		public static final int string_2131689753 = 2131689753;
		@r
		public static final int string_2131689749 = 2131689749;
		@r
		public static final int string_2131689748 = 2131689748;
		@r
		public static final int string_2131689750 = 2131689750;
		@r
		public static final int string_2131689751 = 2131689751;
		@r
		public static final int string_2131689747 = 2131689747;
		@r
		public static final int string_2131689745 = 2131689745;
		@r
		public static final int string_2131689744 = 2131689744;
		@r
		public static final int string_2131689746 = 2131689746;
		@r
		public static final int string_2131689670 = 2131689670;
		@r
		public static final int string_2131689801 = 2131689801;
		@r
		public static final int string_2131689799 = 2131689799;
		@r
		public static final int string_2131689798 = 2131689798;
		@r
		public static final int string_2131689502 = 2131689502;
		@r
		public static final int string_2131689802 = 2131689802;
		@r
		public static final int string_2131689805 = 2131689805;
		@r
		public static final int string_2131689803 = 2131689803;
		@r
		public static final int string_2131689804 = 2131689804;
		@r
		public static final int string_2131689600 = 2131689600;
		@r
		public static final int string_2131689657 = 2131689657;
		@r
		public static final int string_2131689774 = 2131689774;
		@r
		public static final int string_2131689775 = 2131689775;
		@r
		public static final int string_2131689578 = 2131689578;
		@r
		public static final int string_2131689481 = 2131689481;
		@r
		public static final int string_2131689529 = 2131689529;
		@r
		public static final int string_2131690003 = 2131690003;
		@r
		public static final int string_2131689807 = 2131689807;
		@r
		public static final int string_2131689808 = 2131689808;
		@r
		public static final int string_2131689809 = 2131689809;
		@r
		public static final int string_2131689806 = 2131689806;
		@r
		public static final int string_2131689580 = 2131689580;
		@r
		public static final int string_2131689613 = 2131689613;
		@r
		public static final int string_2131689948 = 2131689948;
		@r
		public static final int string_2131689583 = 2131689583;
		@r
		public static final int string_2131689610 = 2131689610;
		@r
		public static final int string_2131689677 = 2131689677;
		@r
		public static final int string_2131689660 = 2131689660;
		@r
		public static final int string_2131689795 = 2131689795;
		@r
		public static final int string_2131689944 = 2131689944;
		@r
		public static final int string_2131689503 = 2131689503;
		@r
		public static final int string_2131689601 = 2131689601;
		@r
		public static final int string_2131689602 = 2131689602;
		@r
		public static final int string_2131689586 = 2131689586;
		@r
		public static final int string_2131689482 = 2131689482;
		@r
		public static final int string_2131690011 = 2131690011;
		@r
		public static final int string_2131689733 = 2131689733;
		@r
		public static final int string_2131689661 = 2131689661;
		@r
		public static final int string_2131689715 = 2131689715;
		@r
		public static final int string_2131689780 = 2131689780;
		@r
		public static final int string_2131689776 = 2131689776;
		@r
		public static final int string_2131689549 = 2131689549;
		@r
		public static final int string_2131689588 = 2131689588;
		@r
		public static final int string_2131689949 = 2131689949;
		@r
		public static final int string_2131689951 = 2131689951;
		@r
		public static final int string_2131690062 = 2131690062;
		@r
		public static final int string_2131689525 = 2131689525;
		@r
		public static final int string_2131689612 = 2131689612;
		@r
		public static final int string_2131689765 = 2131689765;
		@r
		public static final int string_2131689768 = 2131689768;
		@r
		public static final int string_2131689734 = 2131689734;
		@r
		public static final int string_2131689881 = 2131689881;
		@r
		public static final int string_2131689879 = 2131689879;
		@r
		public static final int string_2131689876 = 2131689876;
		@r
		public static final int string_2131689877 = 2131689877;
		@r
		public static final int string_2131689878 = 2131689878;
		@r
		public static final int string_2131689504 = 2131689504;
		@r
		public static final int string_2131690069 = 2131690069;
		@r
		public static final int string_2131690009 = 2131690009;
		@r
		public static final int string_2131690008 = 2131690008;
		@r
		public static final int string_2131689810 = 2131689810;
		@r
		public static final int string_2131690012 = 2131690012;
		@r
		public static final int string_2131690013 = 2131690013;
		@r
		public static final int string_2131689794 = 2131689794;
		@r
		public static final int string_2131689658 = 2131689658;
		@r
		public static final int string_2131689796 = 2131689796;
		@r
		public static final int string_2131690010 = 2131690010;
		@r
		public static final int string_2131689811 = 2131689811;
		@r
		public static final int string_2131689797 = 2131689797;
		@r
		public static final int string_2131690007 = 2131690007;
		@r
		public static final int string_2131690006 = 2131690006;
		@r
		public static final int string_2131690005 = 2131690005;
		@r
		public static final int string_2131690004 = 2131690004;
		@r
		public static final int string_2131690094 = 2131690094;
		/**
		 * The entries from here through about string_2131689913 mostly come from the
		 * 2131689882–2131689913 band, declared in no fixed order. Any tool that lists them should
		 * sort by value.
		 */
		@r
		public static final int string_2131689893 = 2131689893;
		@r
		public static final int string_2131689892 = 2131689892;
		@r
		public static final int string_2131689894 = 2131689894;
		@r
		public static final int string_2131689899 = 2131689899;
		@r
		public static final int string_2131689898 = 2131689898;
		@r
		public static final int string_2131689900 = 2131689900;
		@r
		public static final int string_2131689908 = 2131689908;
		@r
		public static final int string_2131689907 = 2131689907;
		@r
		public static final int string_2131689505 = 2131689505;
		@r
		public static final int string_2131689909 = 2131689909;
		@r
		public static final int string_2131689895 = 2131689895;
		@r
		public static final int string_2131689905 = 2131689905;
		@r
		public static final int string_2131689904 = 2131689904;
		@r
		public static final int string_2131689906 = 2131689906;
		@r
		public static final int string_2131689896 = 2131689896;
		@r
		public static final int string_2131689902 = 2131689902;
		@r
		public static final int string_2131689901 = 2131689901;
		@r
		public static final int string_2131689552 = 2131689552;
		@r
		public static final int string_2131689903 = 2131689903;
		@r
		public static final int string_2131689883 = 2131689883;
		@r
		public static final int string_2131689888 = 2131689888;
		@r
		public static final int string_2131689889 = 2131689889;
		@r
		public static final int string_2131689882 = 2131689882;
		@r
		public static final int string_2131689891 = 2131689891;
		@r
		public static final int string_2131689886 = 2131689886;
		@r
		public static final int string_2131689910 = 2131689910;
		@r
		public static final int string_2131689897 = 2131689897;
		@r
		public static final int string_2131689913 = 2131689913;
		@r
		public static final int string_2131689911 = 2131689911;
		@r
		public static final int string_2131689887 = 2131689887;
		@r
		public static final int string_2131689884 = 2131689884;
		@r
		public static final int string_2131689885 = 2131689885;
		@r
		public static final int string_2131689890 = 2131689890;
		@r
		public static final int string_2131689912 = 2131689912;
		@r
		public static final int string_2131689506 = 2131689506;
		@r
		public static final int string_2131689937 = 2131689937;
		@r
		public static final int string_2131689997 = 2131689997;
		@r
		public static final int string_2131689483 = 2131689483;
		@r
		public static final int string_2131690014 = 2131690014;
		@r
		public static final int string_2131690015 = 2131690015;
		@r
		public static final int string_2131690016 = 2131690016;
		@r
		public static final int string_2131689995 = 2131689995;
		@r
		public static final int string_2131690017 = 2131690017;
		@r
		public static final int string_2131690018 = 2131690018;
		@r
		public static final int string_2131689659 = 2131689659;
		@r
		public static final int string_2131690019 = 2131690019;
		@r
		public static final int string_2131689996 = 2131689996;
		@r
		public static final int string_2131690020 = 2131690020;
		@r
		public static final int string_2131690090 = 2131690090;
		@r
		public static final int string_2131689998 = 2131689998;
		@r
		public static final int string_2131689577 = 2131689577;
		@r
		public static final int string_2131689820 = 2131689820;
		@r
		public static final int string_2131689838 = 2131689838;
		@r
		public static final int string_2131689815 = 2131689815;
		@r
		public static final int string_2131689814 = 2131689814;
		@r
		public static final int string_2131689836 = 2131689836;
		@r
		public static final int string_2131689826 = 2131689826;
		@r
		public static final int string_2131689824 = 2131689824;
		@r
		public static final int string_2131689828 = 2131689828;
		@r
		public static final int string_2131689825 = 2131689825;
		@r
		public static final int string_2131689507 = 2131689507;
		@r
		public static final int string_2131689823 = 2131689823;
		@r
		public static final int string_2131689827 = 2131689827;
		@r
		public static final int string_2131689821 = 2131689821;
		@r
		public static final int string_2131689822 = 2131689822;
		@r
		public static final int string_2131689841 = 2131689841;
		@r
		public static final int string_2131689829 = 2131689829;
		@r
		public static final int string_2131689834 = 2131689834;
		@r
		public static final int string_2131689833 = 2131689833;
		@r
		public static final int string_2131689831 = 2131689831;
		@r
		public static final int string_2131689835 = 2131689835;
		@r
		public static final int string_2131689986 = 2131689986;
		@r
		public static final int string_2131689813 = 2131689813;
		@r
		public static final int string_2131689840 = 2131689840;
		@r
		public static final int string_2131689681 = 2131689681;
		@r
		public static final int string_2131689675 = 2131689675;
		@r
		public static final int string_2131689676 = 2131689676;
		@r
		public static final int string_2131689680 = 2131689680;
		@r
		public static final int string_2131689682 = 2131689682;
		@r
		public static final int string_2131689679 = 2131689679;
		@r
		public static final int string_2131689678 = 2131689678;
		@r
		public static final int string_2131689812 = 2131689812;
		@r
		public static final int string_2131689816 = 2131689816;
		@r
		public static final int string_2131689817 = 2131689817;
		@r
		public static final int string_2131689819 = 2131689819;
		@r
		public static final int string_2131689818 = 2131689818;
		@r
		public static final int string_2131689508 = 2131689508;
		@r
		public static final int string_2131689575 = 2131689575;
		@r
		public static final int string_2131689591 = 2131689591;
		@r
		public static final int string_2131689923 = 2131689923;
		@r
		public static final int string_2131689915 = 2131689915;
		@r
		public static final int string_2131689914 = 2131689914;
		@r
		public static final int string_2131689928 = 2131689928;
		@r
		public static final int string_2131689920 = 2131689920;
		@r
		public static final int string_2131689917 = 2131689917;
		@r
		public static final int string_2131689925 = 2131689925;
		@r
		public static final int string_2131689918 = 2131689918;
		@r
		public static final int string_2131689927 = 2131689927;
		@r
		public static final int string_2131689989 = 2131689989;
		@r
		public static final int string_2131689916 = 2131689916;
		@r
		public static final int string_2131689922 = 2131689922;
		@r
		public static final int string_2131689924 = 2131689924;
		@r
		public static final int string_2131689926 = 2131689926;
		@r
		public static final int string_2131689921 = 2131689921;
		@r
		public static final int string_2131689930 = 2131689930;
		@r
		public static final int string_2131689929 = 2131689929;
		@r
		public static final int string_2131689919 = 2131689919;
		@r
		public static final int string_2131689541 = 2131689541;
		@r
		public static final int string_2131689785 = 2131689785;
		@r
		public static final int string_2131689584 = 2131689584;
		@r
		public static final int string_2131689763 = 2131689763;
		@r
		public static final int string_2131689530 = 2131689530;
		@r
		public static final int string_2131689509 = 2131689509;
		@r
		public static final int string_2131689526 = 2131689526;
		@r
		public static final int string_2131689946 = 2131689946;
		@r
		public static final int string_2131689940 = 2131689940;
		@r
		public static final int string_2131689939 = 2131689939;
		/**
		 * A cluster from the 2131690021–2131690050 band begins here, mixed with a few lower
		 * entries such as string_2131689691 and string_2131689987.
		 */
		@r
		public static final int string_2131690040 = 2131690040;
		@r
		public static final int string_2131690039 = 2131690039;
		@r
		public static final int string_2131690038 = 2131690038;
		@r
		public static final int string_2131690027 = 2131690027;
		@r
		public static final int string_2131690024 = 2131690024;
		@r
		public static final int string_2131690022 = 2131690022;
		@r
		public static final int string_2131689691 = 2131689691;
		@r
		public static final int string_2131690025 = 2131690025;
		@r
		public static final int string_2131689987 = 2131689987;
		@r
		public static final int string_2131689690 = 2131689690;
		@r
		public static final int string_2131690026 = 2131690026;
		@r
		public static final int string_2131690028 = 2131690028;
		@r
		public static final int string_2131690021 = 2131690021;
		@r
		public static final int string_2131690023 = 2131690023;
		@r
		public static final int string_2131690037 = 2131690037;
		@r
		public static final int string_2131690032 = 2131690032;
		@r
		public static final int string_2131690046 = 2131690046;
		@r
		public static final int string_2131690048 = 2131690048;
		@r
		public static final int string_2131690036 = 2131690036;
		@r
		public static final int string_2131690034 = 2131690034;
		@r
		public static final int string_2131690035 = 2131690035;
		@r
		public static final int string_2131689510 = 2131689510;
		@r
		public static final int string_2131689603 = 2131689603;
		@r
		public static final int string_2131689604 = 2131689604;
		@r
		public static final int string_2131689568 = 2131689568;
		@r
		public static final int string_2131689617 = 2131689617;
		@r
		public static final int string_2131689694 = 2131689694;
		@r
		public static final int string_2131689692 = 2131689692;
		@r
		public static final int string_2131690043 = 2131690043;
		@r
		public static final int string_2131690044 = 2131690044;
		@r
		public static final int string_2131690045 = 2131690045;
		@r
		public static final int string_2131690042 = 2131690042;
		@r
		public static final int string_2131690050 = 2131690050;
		@r
		public static final int string_2131690041 = 2131690041;
		@r
		public static final int string_2131690047 = 2131690047;
		@r
		public static final int string_2131689663 = 2131689663;
		@r
		public static final int string_2131690049 = 2131690049;
		@r
		public static final int string_2131689693 = 2131689693;
		@r
		public static final int string_2131689695 = 2131689695;
		@r
		public static final int string_2131689569 = 2131689569;
		@r
		public static final int string_2131690029 = 2131690029;
		@r
		public static final int string_2131690030 = 2131690030;
		@r
		public static final int string_2131690031 = 2131690031;
		@r
		public static final int string_2131689720 = 2131689720;
		@r
		public static final int string_2131689723 = 2131689723;
		@r
		public static final int string_2131689755 = 2131689755;
		@r
		public static final int string_2131690091 = 2131690091;
		@r
		public static final int string_2131689511 = 2131689511;
		@r
		public static final int string_2131689594 = 2131689594;
		@r
		public static final int string_2131689976 = 2131689976;
		@r
		public static final int string_2131689484 = 2131689484;
		@r
		public static final int string_2131689485 = 2131689485;
		@r
		public static final int string_2131689633 = 2131689633;
		/**
		 * Entries 2131690083–2131690089 are grouped here in shuffled order. Their relative
		 * position has no effect, since each one is read by name.
		 */
		@r
		public static final int string_2131690088 = 2131690088;
		@r
		public static final int string_2131690089 = 2131690089;
		@r
		public static final int string_2131690084 = 2131690084;
		@r
		public static final int string_2131690087 = 2131690087;
		@r
		public static final int string_2131690085 = 2131690085;
		@r
		public static final int string_2131690086 = 2131690086;
		@r
		public static final int string_2131690083 = 2131690083;
		@r
		public static final int string_2131690093 = 2131690093;
		@r
		public static final int string_2131689592 = 2131689592;
		@r
		public static final int string_2131689656 = 2131689656;
		@r
		public static final int string_2131689703 = 2131689703;
		@r
		public static final int string_2131689699 = 2131689699;
		@r
		public static final int string_2131689700 = 2131689700;
		@r
		public static final int string_2131689701 = 2131689701;
		@r
		public static final int string_2131689702 = 2131689702;
		@r
		public static final int string_2131689697 = 2131689697;
		@r
		public static final int string_2131689696 = 2131689696;
		@r
		public static final int string_2131689707 = 2131689707;
		@r
		public static final int string_2131689704 = 2131689704;
		@r
		public static final int string_2131689705 = 2131689705;
		@r
		public static final int string_2131689512 = 2131689512;
		@r
		public static final int string_2131689706 = 2131689706;
		@r
		public static final int string_2131689550 = 2131689550;
		@r
		public static final int string_2131689945 = 2131689945;
		@r
		public static final int string_2131689941 = 2131689941;
		@r
		public static final int string_2131689977 = 2131689977;
		@r
		public static final int string_2131689754 = 2131689754;
		@r
		public static final int string_2131689559 = 2131689559;
		@r
		public static final int string_2131689542 = 2131689542;
		@r
		public static final int string_2131689538 = 2131689538;
		@r
		public static final int string_2131689623 = 2131689623;
		@r
		public static final int string_2131689619 = 2131689619;
		@r
		public static final int string_2131689620 = 2131689620;
		@r
		public static final int string_2131689597 = 2131689597;
		@r
		public static final int string_2131689957 = 2131689957;
		@r
		public static final int string_2131689644 = 2131689644;
		@r
		public static final int string_2131689668 = 2131689668;
		@r
		public static final int string_2131689643 = 2131689643;
		@r
		public static final int string_2131689645 = 2131689645;
		@r
		public static final int string_2131689650 = 2131689650;
		@r
		public static final int string_2131689710 = 2131689710;
		@r
		public static final int string_2131689646 = 2131689646;
		@r
		public static final int string_2131689652 = 2131689652;
		@r
		public static final int string_2131690057 = 2131690057;
		@r
		public static final int string_2131690056 = 2131690056;
		@r
		public static final int string_2131690058 = 2131690058;
		@r
		public static final int string_2131689513 = 2131689513;
		@r
		public static final int string_2131689954 = 2131689954;
		@r
		public static final int string_2131689647 = 2131689647;
		@r
		public static final int string_2131689648 = 2131689648;
		@r
		public static final int string_2131689687 = 2131689687;
		@r
		public static final int string_2131689649 = 2131689649;
		@r
		public static final int string_2131690059 = 2131690059;
		@r
		public static final int string_2131689956 = 2131689956;
		@r
		public static final int string_2131689686 = 2131689686;
		@r
		public static final int string_2131689653 = 2131689653;
		@r
		public static final int string_2131689839 = 2131689839;
		@r
		public static final int string_2131689654 = 2131689654;
		@r
		public static final int string_2131690052 = 2131690052;
		@r
		public static final int string_2131690053 = 2131690053;
		@r
		public static final int string_2131690051 = 2131690051;
		@r
		public static final int string_2131689849 = 2131689849;
		@r
		public static final int string_2131689848 = 2131689848;
		@r
		public static final int string_2131689519 = 2131689519;
		@r
		public static final int string_2131689716 = 2131689716;
		@r
		public static final int string_2131689847 = 2131689847;
		@r
		public static final int string_2131689845 = 2131689845;
		@r
		public static final int string_2131689851 = 2131689851;
		@r
		public static final int string_2131689846 = 2131689846;
		@r
		public static final int string_2131689852 = 2131689852;
		@r
		public static final int string_2131689850 = 2131689850;
		@r
		public static final int string_2131689717 = 2131689717;
		@r
		public static final int string_2131689514 = 2131689514;
		@r
		public static final int string_2131690075 = 2131690075;
		@r
		public static final int string_2131689719 = 2131689719;
		@r
		public static final int string_2131690063 = 2131690063;
		@r
		public static final int string_2131690061 = 2131690061;
		@r
		public static final int string_2131690064 = 2131690064;
		@r
		public static final int string_2131690068 = 2131690068;
		@r
		public static final int string_2131690070 = 2131690070;
		@r
		public static final int string_2131690065 = 2131690065;
		@r
		public static final int string_2131690074 = 2131690074;
		@r
		public static final int string_2131690033 = 2131690033;
		@r
		public static final int string_2131689722 = 2131689722;
		@r
		public static final int string_2131690072 = 2131690072;
		@r
		public static final int string_2131690071 = 2131690071;
		@r
		public static final int string_2131690078 = 2131690078;
		@r
		public static final int string_2131690077 = 2131690077;
		@r
		public static final int string_2131690076 = 2131690076;
		@r
		public static final int string_2131690079 = 2131690079;
		@r
		public static final int string_2131689520 = 2131689520;
		@r
		public static final int string_2131690082 = 2131690082;
		@r
		public static final int string_2131690081 = 2131690081;
		@r
		public static final int string_2131690080 = 2131690080;
		@r
		public static final int string_2131689718 = 2131689718;
		@r
		public static final int string_2131690066 = 2131690066;
		@r
		public static final int string_2131690073 = 2131690073;
		@r
		public static final int string_2131690054 = 2131690054;
		/**
		 * string_2131689472 is the lowest String value. It sits far down the class, next to the
		 * 2131690054 and 2131689721 entries.
		 */
		@r
		public static final int string_2131689472 = 2131689472;
		@r
		public static final int string_2131689721 = 2131689721;
		@r
		public static final int string_2131689854 = 2131689854;
		@r
		public static final int string_2131689842 = 2131689842;
		@r
		public static final int string_2131690067 = 2131690067;
		@r
		public static final int string_2131689853 = 2131689853;
		@r
		public static final int string_2131689843 = 2131689843;
		@r
		public static final int string_2131689844 = 2131689844;
		@r
		public static final int string_2131689632 = 2131689632;
		@r
		public static final int string_2131689531 = 2131689531;
		@r
		public static final int string_2131689532 = 2131689532;
		@r
		public static final int string_2131689533 = 2131689533;
		@r
		public static final int string_2131689767 = 2131689767;
		@r
		public static final int string_2131689857 = 2131689857;
		@r
		public static final int string_2131689856 = 2131689856;
		@r
		public static final int string_2131689858 = 2131689858;
		@r
		public static final int string_2131689698 = 2131689698;
		@r
		public static final int string_2131689860 = 2131689860;
		@r
		public static final int string_2131689861 = 2131689861;
		@r
		public static final int string_2131689669 = 2131689669;
		@r
		public static final int string_2131689859 = 2131689859;
		@r
		public static final int string_2131689724 = 2131689724;
		@r
		public static final int string_2131689855 = 2131689855;
		@r
		public static final int string_2131689725 = 2131689725;
		@r
		public static final int string_2131689865 = 2131689865;
		@r
		public static final int string_2131689864 = 2131689864;
		@r
		public static final int string_2131689473 = 2131689473;
		@r
		public static final int string_2131689863 = 2131689863;
		@r
		public static final int string_2131689866 = 2131689866;
		@r
		public static final int string_2131689867 = 2131689867;
		@r
		public static final int string_2131689868 = 2131689868;
		@r
		public static final int string_2131689869 = 2131689869;
		@r
		public static final int string_2131689870 = 2131689870;
		@r
		public static final int string_2131689871 = 2131689871;
		@r
		public static final int string_2131689874 = 2131689874;
		@r
		public static final int string_2131689872 = 2131689872;
		@r
		public static final int string_2131689873 = 2131689873;
		@r
		public static final int string_2131689875 = 2131689875;
		@r
		public static final int string_2131689726 = 2131689726;
		@r
		public static final int string_2131689779 = 2131689779;
		@r
		public static final int string_2131689784 = 2131689784;
		@r
		public static final int string_2131689783 = 2131689783;
		@r
		public static final int string_2131689539 = 2131689539;
		@r
		public static final int string_2131689962 = 2131689962;
		@r
		public static final int string_2131689963 = 2131689963;
		@r
		public static final int string_2131689616 = 2131689616;
		@r
		public static final int string_2131689988 = 2131689988;
		@r
		public static final int string_2131689729 = 2131689729;
		@r
		public static final int string_2131689728 = 2131689728;
		@r
		public static final int string_2131689727 = 2131689727;
		@r
		public static final int string_2131689730 = 2131689730;
		@r
		public static final int string_2131689486 = 2131689486;
		@r
		public static final int string_2131689474 = 2131689474;
		@r
		public static final int string_2131689543 = 2131689543;
		@r
		public static final int string_2131689544 = 2131689544;
		@r
		public static final int string_2131689545 = 2131689545;
		@r
		public static final int string_2131689560 = 2131689560;
		@r
		public static final int string_2131689496 = 2131689496;
		@r
		public static final int string_2131689936 = 2131689936;
		@r
		public static final int string_2131689634 = 2131689634;
		@r
		public static final int string_2131689651 = 2131689651;
		@r
		public static final int string_2131689965 = 2131689965;
		@r
		public static final int string_2131689961 = 2131689961;
		@r
		public static final int string_2131689712 = 2131689712;
		@r
		public static final int string_2131689964 = 2131689964;
		@r
		public static final int string_2131690092 = 2131690092;
		@r
		public static final int string_2131689688 = 2131689688;
		@r
		public static final int string_2131689527 = 2131689527;
		@r
		public static final int string_2131689999 = 2131689999;
		@r
		public static final int string_2131690000 = 2131690000;
		@r
		public static final int string_2131690001 = 2131690001;
		@r
		public static final int string_2131689595 = 2131689595;
		@r
		public static final int string_2131689684 = 2131689684;
		@r
		public static final int string_2131689665 = 2131689665;
		@r
		public static final int string_2131689952 = 2131689952;
		@r
		public static final int string_2131689950 = 2131689950;
		@r
		public static final int string_2131689622 = 2131689622;
		@r
		public static final int string_2131689621 = 2131689621;
		@r
		public static final int string_2131689475 = 2131689475;
		@r
		public static final int string_2131689862 = 2131689862;
		@r
		public static final int string_2131689800 = 2131689800;
		@r
		public static final int string_2131689790 = 2131689790;
		@r
		public static final int string_2131689487 = 2131689487;
		@r
		public static final int string_2131689488 = 2131689488;
		@r
		public static final int string_2131689942 = 2131689942;
		@r
		public static final int string_2131689614 = 2131689614;
		@r
		public static final int string_2131689629 = 2131689629;
		@r
		public static final int string_2131689627 = 2131689627;
		@r
		public static final int string_2131689967 = 2131689967;
		@r
		public static final int string_2131689966 = 2131689966;
		@r
		public static final int string_2131689968 = 2131689968;
		@r
		public static final int string_2131689673 = 2131689673;
		@r
		public static final int string_2131689685 = 2131689685;
		@r
		public static final int string_2131689551 = 2131689551;
		@r
		public static final int string_2131689626 = 2131689626;
		@r
		public static final int string_2131689589 = 2131689589;
		@r
		public static final int string_2131689781 = 2131689781;
		@r
		public static final int string_2131689489 = 2131689489;
		@r
		public static final int string_2131689490 = 2131689490;
		@r
		public static final int string_2131689955 = 2131689955;
		@r
		public static final int string_2131689667 = 2131689667;
		@r
		public static final int string_2131689736 = 2131689736;
		@r
		public static final int string_2131689735 = 2131689735;
		@r
		public static final int string_2131689771 = 2131689771;
		@r
		public static final int string_2131689515 = 2131689515;
		@r
		public static final int string_2131689769 = 2131689769;
		@r
		public static final int string_2131689770 = 2131689770;
		@r
		public static final int string_2131689772 = 2131689772;
		@r
		public static final int string_2131689766 = 2131689766;
		@r
		public static final int string_2131689777 = 2131689777;
		@r
		public static final int string_2131690002 = 2131690002;
		@r
		public static final int string_2131689880 = 2131689880;
		@r
		public static final int string_2131689491 = 2131689491;
		/**
		 * The entries 2131689969–2131689985 are clustered here in shuffled order, which again
		 * shows that numeric adjacency and declaration adjacency do not match in this file.
		 */
		@r
		public static final int string_2131689971 = 2131689971;
		@r
		public static final int string_2131689985 = 2131689985;
		@r
		public static final int string_2131689982 = 2131689982;
		@r
		public static final int string_2131689972 = 2131689972;
		@r
		public static final int string_2131689983 = 2131689983;
		@r
		public static final int string_2131689973 = 2131689973;
		@r
		public static final int string_2131689974 = 2131689974;
		@r
		public static final int string_2131689981 = 2131689981;
		@r
		public static final int string_2131689979 = 2131689979;
		@r
		public static final int string_2131689978 = 2131689978;
		@r
		public static final int string_2131689980 = 2131689980;
		@r
		public static final int string_2131689969 = 2131689969;
		@r
		public static final int string_2131689970 = 2131689970;
		@r
		public static final int string_2131689984 = 2131689984;
		@r
		public static final int string_2131689662 = 2131689662;
		@r
		public static final int string_2131689492 = 2131689492;
		@r
		public static final int string_2131689764 = 2131689764;
		@r
		public static final int string_2131689516 = 2131689516;
		@r
		public static final int string_2131689761 = 2131689761;
		@r
		public static final int string_2131689760 = 2131689760;
		@r
		public static final int string_2131689762 = 2131689762;
		@r
		public static final int string_2131689759 = 2131689759;
		@r
		public static final int string_2131689757 = 2131689757;
		@r
		public static final int string_2131689756 = 2131689756;
		@r
		public static final int string_2131689758 = 2131689758;
		@r
		public static final int string_2131689534 = 2131689534;
		@r
		public static final int string_2131689598 = 2131689598;
		@r
		public static final int string_2131689994 = 2131689994;
		@r
		public static final int string_2131689493 = 2131689493;
		@r
		public static final int string_2131689671 = 2131689671;
		@r
		public static final int string_2131689674 = 2131689674;
		@r
		public static final int string_2131689587 = 2131689587;
		@r
		public static final int string_2131689975 = 2131689975;
		@r
		public static final int string_2131689731 = 2131689731;
		@r
		public static final int string_2131689585 = 2131689585;
		@r
		public static final int string_2131689546 = 2131689546;
		@r
		public static final int string_2131689689 = 2131689689;
		@r
		public static final int string_2131689561 = 2131689561;
		@r
		public static final int string_2131689562 = 2131689562;
		@r
		public static final int string_2131689563 = 2131689563;
		@r
		public static final int string_2131689564 = 2131689564;
		@r
		public static final int string_2131689664 = 2131689664;
		@r
		public static final int string_2131689708 = 2131689708;
		@r
		public static final int string_2131689517 = 2131689517;
		/**
		 * Last String entry, string_2131689518.
		 */
		@r
		public static final int string_2131689518 = 2131689518;
	}

	/**
	 * XML-group identifiers, all marked with android.support.annotation.e_2. It holds four fields
	 * with the values 2131623936 to 2131623939, declared in rising order with no gaps. The range
	 * lies above Color and below String.
	 */
	public static final class Xml {
		/**
		 * xml_2131623936 is the lowest value in this group; any new entry that keeps the sequence
		 * would take the next number after 2131623939.
		 */
		@android.support.annotation.e_2
		public static final int xml_2131623936 = 2131623936;
		@android.support.annotation.e_2
		public static final int xml_2131623937 = 2131623937;
		@android.support.annotation.e_2
		public static final int xml_2131623938 = 2131623938;
		/**
		 * xml_2131623939 is the highest and last entry of the group and the last constant in the
		 * file.
		 */
		@android.support.annotation.e_2
		public static final int xml_2131623939 = 2131623939;
	}
}
