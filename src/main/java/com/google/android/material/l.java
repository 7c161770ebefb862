/*
 * Holds a fixed table of int constants and int arrays and nothing else: there are no methods and
 * no instance state. The scalar fields are small values from 0 to 66, and many names share a
 * value. Each array lists ints drawn from two separate ranges, 16842752 to 16844359 and 2130968579
 * to 2130969966. Every non-empty array is in ascending order, with any lower-range values ahead of
 * the upper-range ones. Callers only read these fields. The scalars are copied into each reading
 * class when it is compiled, while the arrays are built once, when this class initializes, and are
 * then shared by every reader.
 */
package com.google.android.material;

/**
 * Declared final with no constructor written, so Java supplies a public no-argument one and no
 * subclass can exist. Because every field is static, an instance would carry nothing, and all
 * reads go through l.<name>.
 */
public final class l {

    /**
     * Each scalar here is a static final int with a literal initializer, which makes it a constant
     * variable. javac copies the value into every class that reads it, so changing a value has no
     * effect on already-compiled readers until they are recompiled. Reading such a field also does
     * not trigger initialization of this class.
     */
    public static final int A0 = 6;
    public static final int A3 = 7;
    public static final int A4 = 2;
    public static final int A5 = 17;
    public static final int A6 = 9;
    public static final int A7 = 19;
    public static final int A8 = 28;
    public static final int B0 = 7;
    public static final int B3 = 8;
    public static final int B4 = 3;
    public static final int B5 = 18;
    public static final int B6 = 10;
    public static final int B7 = 20;
    public static final int B8 = 29;
    public static final int C0 = 8;
    public static final int C3 = 9;
    public static final int C4 = 4;
    public static final int C5 = 19;
    public static final int C6 = 11;
    public static final int C7 = 21;
    public static final int C8 = 30;
    public static final int D0 = 9;
    public static final int D5 = 20;
    public static final int D6 = 12;
    public static final int D7 = 22;
    public static final int D8 = 31;
    /**
     * Values repeat across names: E, E3, I7, P3, T, W and v all equal 0. Putting two of them as
     * case labels in one switch, such as case l.E: and case l.E3:, fails to compile as duplicate
     * labels. A comparison against one of these names also matches every other name with the same
     * value.
     */
    public static final int E = 0;
    public static final int E0 = 10;
    public static final int E3 = 0;
    public static final int E5 = 21;
    public static final int E6 = 13;
    public static final int E7 = 23;
    public static final int E8 = 32;
    public static final int F = 1;
    public static final int F0 = 11;
    public static final int F3 = 1;
    public static final int F5 = 22;
    public static final int F6 = 14;
    public static final int F7 = 24;
    public static final int F8 = 33;
    public static final int G = 2;
    public static final int G0 = 12;
    public static final int G3 = 2;
    public static final int G5 = 23;
    public static final int G6 = 15;
    public static final int G7 = 25;
    public static final int G8 = 34;
    public static final int H = 3;
    public static final int H0 = 13;
    public static final int H3 = 3;
    public static final int H5 = 24;
    public static final int H6 = 16;
    public static final int H8 = 35;
    public static final int I = 4;
    public static final int I0 = 14;
    public static final int I3 = 4;
    public static final int I5 = 25;
    public static final int I6 = 17;
    /**
     * I7 drops back to 0 while I6 is 17 and I8 is 36, so names that share a letter are not ordered
     * by value. Nothing in this class ties a scalar to its neighbours or to any array.
     */
    public static final int I7 = 0;
    public static final int I8 = 36;
    public static final int J = 5;
    public static final int J0 = 15;
    public static final int J3 = 5;
    public static final int J5 = 26;
    public static final int J6 = 18;
    public static final int J7 = 1;
    public static final int J8 = 37;
    public static final int K = 6;
    public static final int K0 = 16;
    public static final int K3 = 6;
    public static final int K5 = 27;
    public static final int K6 = 19;
    public static final int K7 = 2;
    public static final int K8 = 38;
    public static final int L = 7;
    public static final int L0 = 17;
    public static final int L3 = 7;
    public static final int L5 = 30;
    public static final int L6 = 20;
    public static final int L7 = 3;
    public static final int L8 = 39;
    public static final int M = 8;
    public static final int M0 = 18;
    public static final int M3 = 8;
    public static final int M5 = 31;
    public static final int M6 = 21;
    public static final int M7 = 4;
    public static final int M8 = 40;
    public static final int N = 9;
    public static final int N0 = 19;
    /**
     * N1, N2 and N4 are all 0, while O1, O2 and O4 are 2, 1 and 1, so the digit after a letter
     * gives no ordering either. Choose a constant by its name, never by arithmetic on a
     * neighbouring constant's value.
     */
    public static final int N1 = 0;
    public static final int N2 = 0;
    public static final int N3 = 9;
    public static final int N4 = 0;
    public static final int N5 = 32;
    public static final int N7 = 5;
    public static final int N8 = 41;
    public static final int O = 10;
    public static final int O0 = 20;
    public static final int O1 = 2;
    public static final int O2 = 1;
    public static final int O4 = 1;
    public static final int O5 = 33;
    public static final int O7 = 6;
    public static final int O8 = 42;
    public static final int P = 11;
    public static final int P0 = 21;
    public static final int P1 = 3;
    public static final int P2 = 2;
    public static final int P3 = 0;
    public static final int P4 = 2;
    public static final int P5 = 34;
    public static final int P6 = 0;
    public static final int P7 = 7;
    public static final int P8 = 43;
    public static final int Q0 = 22;
    public static final int Q1 = 4;
    public static final int Q2 = 3;
    public static final int Q3 = 1;
    public static final int Q4 = 3;
    public static final int Q6 = 1;
    public static final int Q7 = 8;
    public static final int Q8 = 44;
    public static final int R0 = 23;
    public static final int R1 = 5;
    public static final int R3 = 2;
    public static final int R4 = 4;
    public static final int R6 = 2;
    public static final int R7 = 9;
    public static final int R8 = 45;
    public static final int S0 = 24;
    public static final int S3 = 3;
    public static final int S6 = 3;
    public static final int S7 = 10;
    public static final int S8 = 46;
    public static final int T = 0;
    public static final int T0 = 25;
    public static final int T1 = 0;
    public static final int T2 = 0;
    public static final int T3 = 4;
    public static final int T4 = 0;
    public static final int T6 = 4;
    public static final int T7 = 12;
    public static final int T8 = 47;
    public static final int U = 1;
    public static final int U0 = 26;
    public static final int U1 = 1;
    public static final int U2 = 1;
    public static final int U3 = 5;
    public static final int U4 = 1;
    public static final int U6 = 5;
    public static final int U7 = 14;
    public static final int U8 = 48;
    public static final int V0 = 27;
    public static final int V2 = 2;
    public static final int V3 = 6;
    public static final int V4 = 2;
    public static final int V6 = 6;
    public static final int V8 = 49;
    public static final int W = 0;
    public static final int W0 = 28;
    public static final int W1 = 0;
    public static final int W3 = 7;
    public static final int W4 = 3;
    public static final int W5 = 0;
    public static final int W6 = 7;
    public static final int W7 = 0;
    public static final int W8 = 50;
    public static final int X = 1;
    public static final int X0 = 29;
    public static final int X1 = 1;
    public static final int X2 = 0;
    public static final int X3 = 11;
    public static final int X4 = 4;
    public static final int X8 = 51;
    public static final int Y = 2;
    public static final int Y0 = 30;
    public static final int Y1 = 2;
    public static final int Y2 = 1;
    public static final int Y3 = 12;
    public static final int Y4 = 5;
    public static final int Y7 = 0;
    public static final int Y8 = 52;
    public static final int Z = 3;
    public static final int Z0 = 31;
    public static final int Z1 = 3;
    public static final int Z2 = 2;
    public static final int Z4 = 6;
    public static final int Z7 = 1;
    public static final int Z8 = 53;
    /**
     * a0 is an int, while a and A are arrays. Java names are exact in case and characters, so
     * these are three unrelated fields, and the same holds for T (an int) against t (an array).
     */
    public static final int a0 = 4;
    public static final int a1 = 32;
    public static final int a2 = 4;
    public static final int a3 = 3;
    public static final int a4 = 0;
    public static final int a5 = 7;
    public static final int a8 = 2;
    public static final int a9 = 54;
    public static final int b0 = 5;
    public static final int b1 = 33;
    public static final int b2 = 5;
    public static final int b3 = 4;
    public static final int b4 = 1;
    public static final int b5 = 8;
    public static final int b6 = 0;
    public static final int b8 = 3;
    public static final int b9 = 55;
    public static final int c0 = 6;
    public static final int c1 = 34;
    public static final int c2 = 6;
    public static final int c3 = 5;
    public static final int c4 = 2;
    public static final int c5 = 9;
    public static final int c8 = 4;
    public static final int c9 = 56;
    public static final int d0 = 7;
    public static final int d1 = 35;
    public static final int d2 = 7;
    public static final int d3 = 6;
    public static final int d5 = 10;
    public static final int d6 = 0;
    public static final int d8 = 5;
    public static final int d9 = 59;
    public static final int e0 = 8;
    public static final int e1 = 36;
    public static final int e2 = 8;
    public static final int e3 = 7;
    public static final int e4 = 0;
    public static final int e5 = 11;
    public static final int e7 = 0;
    public static final int e8 = 6;
    public static final int e9 = 60;
    public static final int f0 = 9;
    public static final int f1 = 37;
    public static final int f2 = 9;
    public static final int f3 = 8;
    public static final int f4 = 1;
    public static final int f5 = 12;
    public static final int f8 = 7;
    public static final int f9 = 61;
    public static final int g0 = 10;
    public static final int g1 = 39;
    public static final int g2 = 10;
    public static final int g3 = 9;
    public static final int g4 = 2;
    public static final int g5 = 13;
    public static final int g6 = 0;
    public static final int g8 = 8;
    public static final int g9 = 62;
    public static final int h0 = 11;
    public static final int h1 = 40;
    public static final int h2 = 11;
    public static final int h3 = 10;
    public static final int h4 = 3;
    public static final int h6 = 1;
    public static final int h7 = 0;
    public static final int h8 = 9;
    public static final int h9 = 63;
    public static final int i0 = 12;
    public static final int i1 = 41;
    public static final int i2 = 12;
    public static final int i3 = 11;
    public static final int i6 = 2;
    public static final int i7 = 1;
    public static final int i8 = 10;
    public static final int i9 = 64;
    public static final int j0 = 13;
    public static final int j2 = 15;
    public static final int j3 = 12;
    public static final int j4 = 0;
    public static final int j5 = 0;
    public static final int j6 = 3;
    public static final int j7 = 2;
    public static final int j8 = 11;
    public static final int j9 = 65;
    public static final int k0 = 14;
    public static final int k1 = 0;
    public static final int k2 = 16;
    public static final int k3 = 13;
    public static final int k4 = 1;
    public static final int k5 = 1;
    public static final int k6 = 4;
    public static final int k7 = 3;
    public static final int k8 = 12;
    public static final int k9 = 66;
    /**
     * This field has the same simple name as its class. From another class, l.l reads the type and
     * then this field, yielding 0. Inside this class, a bare l in an expression already names this
     * field, because Java prefers a variable over a type when a name is ambiguous.
     */
    public static final int l = 0;
    public static final int l0 = 15;
    public static final int l1 = 1;
    public static final int l3 = 14;
    public static final int l5 = 2;
    public static final int l6 = 5;
    public static final int l7 = 4;
    public static final int l8 = 13;
    public static final int m = 1;
    public static final int m0 = 16;
    public static final int m1 = 2;
    public static final int m2 = 0;
    public static final int m3 = 15;
    public static final int m4 = 0;
    public static final int m5 = 3;
    public static final int m6 = 6;
    public static final int m7 = 5;
    public static final int m8 = 14;
    /**
     * m9, n9 and o9 count 0, 1, 2, and r9 through y9 restart at 0 and climb to 7. The a9 to k9
     * names run from 54 up to 66 at k9, which is the largest scalar in the class.
     */
    public static final int m9 = 0;
    public static final int n = 2;
    public static final int n0 = 17;
    public static final int n1 = 3;
    public static final int n3 = 16;
    public static final int n4 = 1;
    public static final int n5 = 4;
    public static final int n6 = 7;
    public static final int n7 = 6;
    public static final int n8 = 15;
    public static final int n9 = 1;
    public static final int o = 3;
    public static final int o0 = 18;
    public static final int o1 = 4;
    public static final int o2 = 0;
    public static final int o3 = 19;
    public static final int o5 = 5;
    public static final int o6 = 8;
    public static final int o7 = 7;
    public static final int o8 = 16;
    public static final int o9 = 2;
    public static final int p = 4;
    public static final int p0 = 19;
    public static final int p1 = 5;
    public static final int p2 = 1;
    public static final int p3 = 20;
    public static final int p4 = 0;
    public static final int p5 = 6;
    public static final int p6 = 9;
    public static final int p7 = 8;
    public static final int p8 = 17;
    public static final int q = 5;
    public static final int q0 = 20;
    public static final int q1 = 6;
    public static final int q4 = 1;
    public static final int q5 = 7;
    public static final int q7 = 9;
    public static final int q8 = 18;
    public static final int r = 6;
    public static final int r3 = 0;
    public static final int r4 = 2;
    public static final int r5 = 8;
    public static final int r7 = 10;
    public static final int r8 = 19;
    public static final int r9 = 0;
    public static final int s = 7;
    public static final int s3 = 1;
    public static final int s5 = 9;
    public static final int s6 = 0;
    public static final int s7 = 11;
    public static final int s8 = 20;
    public static final int s9 = 1;
    public static final int t0 = 3;
    public static final int t1 = 0;
    public static final int t2 = 0;
    public static final int t3 = 2;
    public static final int t4 = 0;
    public static final int t5 = 10;
    public static final int t6 = 2;
    public static final int t7 = 12;
    public static final int t8 = 21;
    public static final int t9 = 2;
    public static final int u1 = 1;
    public static final int u2 = 1;
    public static final int u4 = 1;
    public static final int u5 = 11;
    public static final int u6 = 3;
    public static final int u7 = 13;
    public static final int u8 = 22;
    public static final int u9 = 3;
    /**
     * v, w and x count 0, 1, 2, and the same three values reappear under W, X, Y and under l, m,
     * n. A bare value seen in a log or a debugger therefore cannot be mapped back to one name.
     */
    public static final int v = 0;
    public static final int v0 = 0;
    public static final int v2 = 2;
    public static final int v3 = 1;
    public static final int v4 = 2;
    public static final int v5 = 12;
    public static final int v6 = 4;
    public static final int v7 = 14;
    public static final int v8 = 23;
    public static final int v9 = 4;
    public static final int w = 1;
    public static final int w0 = 1;
    public static final int w1 = 0;
    public static final int w3 = 2;
    public static final int w5 = 13;
    public static final int w6 = 5;
    public static final int w7 = 15;
    public static final int w8 = 24;
    public static final int w9 = 5;
    public static final int x = 2;
    public static final int x0 = 3;
    public static final int x1 = 1;
    public static final int x3 = 3;
    public static final int x5 = 14;
    public static final int x6 = 6;
    public static final int x7 = 16;
    public static final int x8 = 25;
    public static final int x9 = 6;
    public static final int y0 = 4;
    public static final int y1 = 2;
    public static final int y3 = 4;
    public static final int y4 = 0;
    public static final int y5 = 15;
    public static final int y6 = 7;
    public static final int y7 = 17;
    public static final int y8 = 26;
    public static final int y9 = 7;
    public static final int z0 = 5;
    public static final int z3 = 6;
    public static final int z4 = 1;
    public static final int z5 = 16;
    public static final int z6 = 8;
    public static final int z7 = 18;
    public static final int z8 = 27;

    /**
     * Arrays are not constant variables. Unlike the scalars, they are built in this class's static
     * initializer the first time the class is initialized, and every reader shares that one
     * instance. final fixes only the reference, so a value written into an element is seen by all
     * readers. a holds 29 upper-range values in ascending order; for example,
     * Arrays.binarySearch(a, 2130969028) returns 12.
     */
    public static final int[] a = {
            2130968654, 2130968661, 2130968662, 2130968874, 2130968875,
            2130968876, 2130968877, 2130968878, 2130968879, 2130968969,
            2130968991, 2130968992, 2130969028, 2130969148, 2130969156,
            2130969163, 2130969164, 2130969168, 2130969192, 2130969216,
            2130969351, 2130969476, 2130969532, 2130969550, 2130969551,
            2130969724, 2130969728, 2130969862, 2130969875
    };
    /**
     * b's only value, 16842931, is also the first element of I1, J2 and i5. The same number can
     * belong to several arrays, and its index in one array says nothing about its index in
     * another.
     */
    public static final int[] b = {16842931};
    /**
     * c's only value, 16843071, is also s0[0] and appears inside D1, E1, G1, X7 and q9. In each of
     * those arrays it is immediately followed by 16843072.
     */
    public static final int[] c = {16843071};
    /**
     * d is empty. A loop over it runs zero times, d.length is 0, and any index, even 0, throws
     * ArrayIndexOutOfBoundsException. Arrays.binarySearch(d, x) returns -1 for every x.
     */
    public static final int[] d = new int[0];
    /**
     * e shares five of its six values with a but adds 2130968810, which a lacks, so e is not a
     * sub-array of a. Arrays.binarySearch(a, 2130968810) returns -4, meaning the insertion point
     * is 3, between 2130968662 and 2130968874.
     */
    public static final int[] e = {
            2130968654, 2130968661, 2130968810, 2130969148, 2130969728, 2130969875
    };
    public static final int[] f = {2130969052, 2130969198};
    public static final int[] g = {
            16842994, 2130968719, 2130968720, 2130969339, 2130969340,
            2130969471, 2130969668, 2130969672
    };
    /**
     * h and Z6 hold the same six values in the same order but are separate array objects. h == Z6
     * is false while Arrays.equals(h, Z6) is true, and writing an element of one leaves the other
     * unchanged.
     */
    public static final int[] h = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * i's second value, 16843161, is also j's first value and a7's only value. i.length is 2, so
     * i[1] is the last valid index.
     */
    public static final int[] i = {16842960, 16843161};
    /**
     * After 16843161, j holds three consecutive values, 16843849 to 16843851, so
     * Arrays.binarySearch(j, 16843850) returns 2.
     */
    public static final int[] j = {16843161, 16843849, 16843850, 16843851};
    public static final int[] k = {
            16842964, 16843919, 16844096, 2130969028, 2130969053,
            2130969327, 2130969328, 2130969711
    };
    /**
     * t skips 2130969707, so 2130969706 is followed directly by 2130969708. Arrays.binarySearch(t,
     * 2130969707) therefore returns -3, meaning the insertion point is 2.
     */
    public static final int[] t = {
            2130969705, 2130969706, 2130969708, 2130969709
    };
    public static final int[] u = {2130969322, 2130969323, 2130969324};
    public static final int[] y = {
            16843033, 2130969695, 2130969860, 2130969861
    };
    public static final int[] z = {
            16843074, 2130969856, 2130969857, 2130969858
    };
    /**
     * A opens with 16842804, which is also the first value of B, u0, l9, q9 and s4. All seven of
     * A's values are in the lower range, so A shares no value with any array that holds only
     * upper-range values.
     */
    public static final int[] A = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * B has 22 values: one lower-range value followed by 21 upper-range ones. It contains
     * 2130969117, 2130969126, 2130969773 and 2130969828, the four values that end H7, but in B
     * other values sit between them.
     */
    public static final int[] B = {
            16842804, 2130968648, 2130968649, 2130968650, 2130968651,
            2130968652, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969014, 2130969015, 2130969016, 2130969017, 2130969032,
            2130969082, 2130969117, 2130969126, 2130969246, 2130969331,
            2130969773, 2130969828
    };
    /**
     * C holds 127 values: two from the lower range, then 125 from the upper, starting at
     * 2130968579, the smallest upper-range value in any array. The run 2130968579 to 2130968591
     * fills indices 2 to 14, 2130968592 is absent, and binarySearch finds 2130968593 at index 15.
     */
    public static final int[] C = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968616,
            2130968617, 2130968618, 2130968619, 2130968645, 2130968694, 2130968712,
            2130968713, 2130968714, 2130968715, 2130968716, 2130968722, 2130968723,
            2130968756, 2130968767, 2130968823, 2130968824, 2130968825, 2130968827,
            2130968828, 2130968829, 2130968830, 2130968847, 2130968849, 2130968860,
            2130968889, 2130968988, 2130968989, 2130968990, 2130968994, 2130968999,
            2130969021, 2130969022, 2130969025, 2130969026, 2130969027, 2130969163,
            2130969185, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969503, 2130969504, 2130969505, 2130969531,
            2130969533, 2130969558, 2130969560, 2130969561, 2130969562, 2130969626,
            2130969627, 2130969628, 2130969629, 2130969687, 2130969688, 2130969737,
            2130969796, 2130969798, 2130969799, 2130969800, 2130969802, 2130969803,
            2130969804, 2130969805, 2130969816, 2130969817, 2130969877, 2130969878,
            2130969880, 2130969881, 2130969939, 2130969954, 2130969955, 2130969956,
            2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962,
            2130969963
    };
    /**
     * D skips 2130968667 between 2130968666 and 2130968668, so Arrays.binarySearch(D, 2130968667)
     * returns -4, meaning the insertion point is 3.
     */
    public static final int[] D = {
            2130968655, 2130968665, 2130968666, 2130968668, 2130968669,
            2130968670, 2130969165, 2130969166, 2130969420, 2130969483,
            2130969937, 2130969938
    };
    /**
     * Q has nine values, one from the lower range and then eight from the upper. Q[8], which is
     * 2130969894, is its last valid element.
     */
    public static final int[] Q = {
            16843065, 2130969153, 2130969193, 2130969432, 2130969660,
            2130969662, 2130969889, 2130969892, 2130969894
    };
    /**
     * R and V share 2130968663 and the trio 2130969496, 2130969498, 2130969499. R[1], which is
     * 2130969028, also appears in a, k, L1, M1, V1, W2 and i5, each time at a different index.
     */
    public static final int[] R = {
            2130968663, 2130969028, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969074, 2130969157, 2130969475, 2130969496,
            2130969498, 2130969499
    };
    /**
     * S's first value, 16843072, also follows 16843071 in s0, D1, E1, G1 and q9, so S shares no
     * position with c even though both values sit side by side elsewhere.
     */
    public static final int[] S = {16843072, 2130969210};
    /**
     * V has 22 values, 3 from the lower range and 19 from the upper. All seven values of B2 appear
     * in V in the same relative order, starting from 2130969376.
     */
    public static final int[] V = {
            16843039, 16843040, 16843840, 2130968663, 2130968677,
            2130968678, 2130968679, 2130968680, 2130968681, 2130968683,
            2130968684, 2130968685, 2130969139, 2130969376, 2130969377,
            2130969378, 2130969496, 2130969498, 2130969499, 2130969502,
            2130969634, 2130969637
    };
    /**
     * r0 holds a single value, so r0[0] is its only valid index and r0.length is 1.
     */
    public static final int[] r0 = {2130968620};
    /**
     * s0 lists 2130968880, 881, 883, 884 and 886, while q6 holds the full run from 880 to 886. As
     * a result, Arrays.binarySearch(s0, 2130968882) returns -11, meaning the insertion point is
     * 10.
     */
    public static final int[] s0 = {
            16843071, 16843072, 2130968733, 2130968734, 2130968735,
            2130968737, 2130968738, 2130968739, 2130968880, 2130968881,
            2130968883, 2130968884, 2130968886
    };
    /**
     * u0 has 42 values, seven of them from the lower range. The last lower-range value, 16843237,
     * is also O3's first value. The pair 2130969634, 2130969637 appears near u0's end as well.
     */
    public static final int[] u0 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968760, 2130968761, 2130968765, 2130968766,
            2130968768, 2130968769, 2130968770, 2130968772, 2130968773,
            2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
            2130968783, 2130968784, 2130968785, 2130968787, 2130968803,
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808,
            2130968809, 2130969042, 2130969155, 2130969169, 2130969173,
            2130969574, 2130969634, 2130969637, 2130969665, 2130969818,
            2130969833
    };
    /**
     * j1 shares 2130969631 and 2130969674 with q3. q3's first value, 2130968758, is one below j1's
     * first value, 2130968759.
     */
    public static final int[] j1 = {
            2130968759, 2130968779, 2130968780, 2130968781, 2130969631,
            2130969673, 2130969674
    };
    public static final int[] r1 = {2130969194, 2130969196, 2130969197};
    public static final int[] s1 = {2130968799, 2130968802};
    public static final int[] v1 = {2130968800, 2130969408, 2130969632};
    public static final int[] z1 = {
            2130968814, 2130968815, 2130968816, 2130968887, 2130969055,
            2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969061, 2130969062, 2130969069, 2130969128, 2130969423,
            2130969621, 2130969623, 2130969712, 2130969862, 2130969864,
            2130969865, 2130969872, 2130969876
    };
    public static final int[] A1 = {2130969260, 2130969261};
    public static final int[] B1 = {
            16843173, 16843551, 16844359, 2130968621, 2130969242
    };
    public static final int[] C1 = {
            16843015, 2130968717, 2130968724, 2130968725
    };
    /**
     * D1, E1, G1 and H2 share a long run from 2130969262 to 2130969317, but each omits different
     * members. G1 lacks 2130969280 and 2130969303, and H2 lacks 2130969296. Two of these arrays
     * therefore stop lining up index by index once one of those values is reached.
     */
    public static final int[] D1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968625, 2130968626,
            2130968672, 2130968673, 2130968674, 2130968752, 2130968869,
            2130968870, 2130969008, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969103,
            2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
            2130969110, 2130969111, 2130969112, 2130969114, 2130969115,
            2130969144, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969306, 2130969307, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969317, 2130969320, 2130969325, 2130969465, 2130969466,
            2130969511, 2130969520, 2130969525, 2130969552, 2130969553,
            2130969554, 2130969897, 2130969899, 2130969901, 2130969945
    };
    /**
     * E1 ends with 2130969320, 2130969321 and 2130969325. It is the only one of D1, E1, G1 and H2
     * that includes 2130969321.
     */
    public static final int[] E1 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091,
            16844092, 2130968672, 2130968673, 2130968674, 2130968752,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
            2130968866, 2130968869, 2130968870, 2130969095, 2130969096,
            2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969110, 2130969111, 2130969112, 2130969114,
            2130969115, 2130969144, 2130969254, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969320, 2130969321,
            2130969325
    };
    public static final int[] F1 = {2130968872, 2130969524};
    /**
     * G1 also differs from D1 in its lower range. It adds 16843189 and 16843190 right after
     * 16843072, where D1 moves straight on to 16843551.
     */
    public static final int[] G1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770, 16843840, 2130968625,
            2130968626, 2130968672, 2130968673, 2130968674, 2130968752,
            2130968865, 2130968869, 2130968870, 2130968986, 2130969008,
            2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969108, 2130969110, 2130969111,
            2130969112, 2130969114, 2130969115, 2130969144, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969309, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969320, 2130969325, 2130969465,
            2130969466, 2130969511, 2130969520, 2130969525, 2130969554,
            2130969899, 2130969901
    };
    public static final int[] H1 = {2130969241, 2130969710};
    public static final int[] I1 = {
            16842931, 2130969257, 2130969258, 2130969259, 2130969308,
            2130969318, 2130969319
    };
    public static final int[] J1 = {
            2130968643, 2130968963, 2130968964, 2130968965, 2130968966,
            2130968967, 2130968968, 2130968970, 2130968971, 2130968972,
            2130969429
    };
    public static final int[] K1 = {
            2130968641, 2130968642, 2130968671, 2130968822, 2130969013,
            2130969138, 2130969686, 2130969844
    };
    /**
     * L1's only value, 2130969028, is R[1], M1[1], V1[4] and a[12]. A lookup of that value finds
     * it at a different index in each array.
     */
    public static final int[] L1 = {2130969028};
    public static final int[] M1 = {
            2130968813, 2130969028, 2130969063, 2130969155, 2130969665,
            2130969669
    };
    public static final int[] S1 = {2130968675, 2130968676};
    public static final int[] V1 = {
            16842766, 2130968663, 2130968664, 2130968692, 2130969028,
            2130969042, 2130969075, 2130969076, 2130969155, 2130969167,
            2130969422, 2130969549, 2130969574, 2130969634, 2130969637,
            2130969665, 2130969933
    };
    /**
     * l2 equals S1 without S1's second element, 2130968676. l2[0] equals S1[0], but l2.length is
     * 1, so l2[1] throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] l2 = {2130968675};
    public static final int[] n2 = {2130969228, 2130969332};
    public static final int[] q2 = {
            2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969123, 2130969124
    };
    public static final int[] r2 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969116,
            2130969125, 2130969126, 2130969127, 2130969906
    };
    public static final int[] s2 = {16843017, 16843264, 2130969129};
    /**
     * x2 is w2 without w2's middle value, 16842960. Both arrays start at 16842755 and end at
     * 16842961, so w2[1] and x2[1] differ.
     */
    public static final int[] w2 = {16842755, 16842960, 16842961};
    public static final int[] x2 = {16842755, 16842961};
    public static final int[] y2 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static final int[] z2 = {16843173, 16844052};
    public static final int[] A2 = {
            2130968623, 2130968686, 2130968711, 2130968888, 2130968958,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969494,
            2130969576, 2130969577, 2130969611, 2130969947
    };
    public static final int[] B2 = {
            2130969376, 2130969377, 2130969378, 2130969496, 2130969498,
            2130969499, 2130969502
    };
    public static final int[] C2 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130968962, 2130969135, 2130969465, 2130969467, 2130969897,
            2130969899, 2130969901
    };
    /**
     * D2 is C2 without 16843552 and 16843553 and with 2130969949 to 2130969953 in place of C2's
     * last value, 2130969897. D2 holds 21 values.
     */
    public static final int[] D2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968962, 2130969135,
            2130969465, 2130969467, 2130969899, 2130969901, 2130969949,
            2130969950, 2130969951, 2130969952, 2130969953
    };
    public static final int[] E2 = {
            2130968962, 2130969008, 2130969135, 2130969239, 2130969467,
            2130969511, 2130969514, 2130969515, 2130969516, 2130969517,
            2130969675, 2130969899
    };
    /**
     * F2 also holds 21 values and matches D2 on the first 16. F2 then runs from 2130969948 to
     * 2130969952 where D2 runs from 2130969949 to 2130969953, so F2[16] is 2130969948 and D2[16]
     * is 2130969949.
     */
    public static final int[] F2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968962, 2130969135,
            2130969465, 2130969467, 2130969899, 2130969901, 2130969948,
            2130969949, 2130969950, 2130969951, 2130969952
    };
    public static final int[] G2 = {
            2130969135, 2130969467, 2130969468, 2130969469, 2130969485,
            2130969487, 2130969488, 2130969903, 2130969904, 2130969905,
            2130969941, 2130969942, 2130969943
    };
    public static final int[] H2 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968672, 2130968673, 2130968674,
            2130968752, 2130968869, 2130968870, 2130969144, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969320, 2130969325,
            2130969421, 2130969425, 2130969431, 2130969435
    };
    public static final int[] I2 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968992,
            2130968997, 2130969426, 2130969663
    };
    public static final int[] J2 = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] K2 = {2130969191, 2130969195};
    public static final int[] L2 = {16843436, 16843437};
    public static final int[] M2 = {
            2130968656, 2130968657, 2130968658, 2130968659
    };
    /**
     * R2's six values are consecutive, so R2[k] equals 2130969380 + k for k from 0 to 5. That
     * arithmetic holds only as long as no value is inserted or removed.
     */
    public static final int[] R2 = {
            2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385
    };
    public static final int[] S2 = {16843296, 2130969670, 2130969671};
    public static final int[] W2 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968663, 2130968664, 2130968896, 2130969028, 2130969168,
            2130969170, 2130969171, 2130969172, 2130969174, 2130969175,
            2130969574, 2130969634, 2130969637, 2130969714, 2130969715
    };
    public static final int[] q3 = {2130968758, 2130969631, 2130969674};
    public static final int[] u3 = {
            16843277, 2130968976, 2130968977, 2130968978, 2130968979,
            2130969481, 2130969559, 2130969964, 2130969965, 2130969966
    };
    public static final int[] D3 = {
            16843191, 16843192, 16843193, 16843194, 2130969207, 2130969221,
            2130969222, 2130969229, 2130969230, 2130969234
    };
    public static final int[] O3 = {
            16843237, 2130968736, 2130968760, 2130968762, 2130968763,
            2130968764, 2130968765, 2130969574, 2130969634, 2130969637,
            2130969707, 2130969714, 2130969715
    };
    public static final int[] Z3 = {2130968724, 2130968751, 2130969934};
    public static final int[] d4 = {
            2130968993, 2130968995, 2130968996, 2130968998, 2130969247
    };
    /**
     * i4 is Z3 without Z3's middle value, 2130968751. d7 holds only the last of these values,
     * 2130969934.
     */
    public static final int[] i4 = {2130968724, 2130969934};
    /**
     * l4 holds 2130969634 and 2130969637. This pair also appears inside V, u0, V1, W2, O3, i5, q6
     * and X7, in each case with 2130969634 immediately before 2130969637.
     */
    public static final int[] l4 = {2130969634, 2130969637};
    /**
     * o4 and s4 differ only in their first value, 16843958 against 16842804, and both continue
     * with 16844159 and 2130969331.
     */
    public static final int[] o4 = {16843958, 16844159, 2130969331};
    public static final int[] s4 = {16842804, 16844159, 2130969331};
    public static final int[] w4 = {2130968801, 2130969240};
    public static final int[] x4 = {
            2130969352, 2130969354, 2130969475, 2130969725, 2130969863
    };
    public static final int[] D4 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] E4 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
            16843375, 2130968592, 2130968612, 2130968614, 2130968622,
            2130968873, 2130969174, 2130969175, 2130969484, 2130969661,
            2130969883
    };
    public static final int[] F4 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969548, 2130969718
    };
    /**
     * G4 is six consecutive values, so G4[k] equals 2130969436 + k for k from 0 to 5.
     */
    public static final int[] G4 = {
            2130969436, 2130969437, 2130969438, 2130969439, 2130969440,
            2130969441
    };
    public static final int[] H4 = {
            2130968625, 2130968626, 2130969008, 2130969464, 2130969466,
            2130969511, 2130969552, 2130969553, 2130969554, 2130969899
    };
    public static final int[] I4 = {2130969486, 2130969489};
    public static final int[] J4 = {
            2130968637, 2130968959, 2130969254, 2130969442, 2130969465,
            2130969666
    };
    public static final int[] K4 = {2130968980, 2130969255};
    public static final int[] L4 = {2130969769, 2130969770, 2130969771};
    public static final int[] M4 = {
            16843093, 16843097, 16843173, 2130969375, 2130969634
    };
    public static final int[] S4 = {
            2130968663, 2130969028, 2130969204, 2130969205, 2130969212,
            2130969213, 2130969217, 2130969218, 2130969220, 2130969232,
            2130969233, 2130969234, 2130969245, 2130969427
    };
    public static final int[] h5 = {
            2130969147, 2130969215, 2130969428, 2130969496, 2130969502
    };
    public static final int[] i5 = {
            16842931, 16842964, 16842973, 16843039, 2130968696, 2130968995,
            2130968996, 2130969019, 2130969028, 2130969147, 2130969205,
            2130969209, 2130969211, 2130969212, 2130969213, 2130969214,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969231, 2130969234,
            2130969235, 2130969427, 2130969634, 2130969637, 2130969719,
            2130969720, 2130969721, 2130969722, 2130969884
    };
    public static final int[] Q5 = {2130968798, 2130969767};
    public static final int[] R5 = {
            2130968644, 2130969005, 2130969006, 2130969007, 2130969329,
            2130969417, 2130969424, 2130969470, 2130969479, 2130969491,
            2130969575, 2130969690, 2130969691, 2130969692, 2130969693,
            2130969694, 2130969885, 2130969886, 2130969887
    };
    public static final int[] S5 = {
            16843126, 16843465, 2130969493
    };
    public static final int[] T5 = {2130969704};
    public static final int[] U5 = {
            16842972, 16843551, 2130969296, 2130969465, 2130969945
    };
    public static final int[] V5 = {2130969408};
    public static final int[] X5 = {2130969433, 2130969936};
    public static final int[] Y5 = {2130969495, 2130969501};
    /**
     * Z5 opens with 16842948, the same value that opens D1, E1, G1 and H2 and that forms all of
     * E9.
     */
    public static final int[] Z5 = {
            16842948, 16842987, 16842993, 2130969077, 2130969078,
            2130969079, 2130969080, 2130969081, 2130969256, 2130969572,
            2130969685, 2130969696
    };
    public static final int[] a6 = {2130969200};
    public static final int[] c6 = {2130968682};
    public static final int[] e6 = {
            16842970, 16843039, 16843296, 16843364, 2130968803, 2130968863,
            2130968982, 2130969142, 2130969177, 2130969253, 2130969555,
            2130969556, 2130969624, 2130969625, 2130969723, 2130969732,
            2130969946
    };
    public static final int[] f6 = {
            2130968891, 2130968892, 2130968893, 2130968894, 2130968895,
            2130968897, 2130968898, 2130968899, 2130968900, 2130968901
    };
    public static final int[] q6 = {
            2130968880, 2130968881, 2130968882, 2130968883, 2130968884,
            2130968885, 2130968886, 2130969634, 2130969637, 2130969714,
            2130969715
    };
    public static final int[] r6 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969145,
            2130969146, 2130969243, 2130969244, 2130969845, 2130969846,
            2130969847, 2130969848, 2130969849, 2130969853, 2130969854,
            2130969855, 2130969859, 2130969889, 2130969890, 2130969891,
            2130969893
    };
    public static final int[] N6 = {2130969682, 2130969683, 2130969684};
    public static final int[] O6 = {
            16843039, 2130968613, 2130968628, 2130968660, 2130968663,
            2130968664, 2130969028, 2130969418
    };
    public static final int[] X6 = {
            16842930, 16843126, 16843131, 16843362, 2130969532
    };
    public static final int[] Y6 = {16842960, 2130968871};
    /**
     * Z6 equals h in content. Arrays.hashCode gives both arrays the same result, while
     * identity-based checks such as == treat them as different.
     */
    public static final int[] Z6 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] a7 = {16843161};
    public static final int[] b7 = {2130968983};
    public static final int[] c7 = {
            16843044, 16843045, 16843074, 2130969667, 2130969689,
            2130969735, 2130969736, 2130969738, 2130969850, 2130969851,
            2130969852, 2130969888, 2130969895, 2130969896
    };
    public static final int[] d7 = {2130969934};
    public static final int[] f7 = {16842754, 16842994, 16843087};
    /**
     * g7 counts up from 2130969739 but omits 2130969761 and 2130969763. The rule g7[k] =
     * 2130969739 + k therefore holds only for k up to 21, where the value is 2130969760, and
     * g7[22] is 2130969762.
     */
    public static final int[] g7 = {
            2130969739, 2130969740, 2130969741, 2130969742, 2130969743,
            2130969744, 2130969745, 2130969746, 2130969747, 2130969748,
            2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758,
            2130969759, 2130969760, 2130969762, 2130969764, 2130969765,
            2130969766
    };
    public static final int[] H7 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
            2130969117, 2130969126, 2130969773, 2130969828
    };
    public static final int[] V7 = {2130969823};
    public static final int[] X7 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968700, 2130968701, 2130968702, 2130968703,
            2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
            2130968709, 2130968710, 2130968902, 2130968903, 2130968904,
            2130968905, 2130968906, 2130968907, 2130969034, 2130969035,
            2130969036, 2130969037, 2130969038, 2130969039, 2130969044,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969050, 2130969054, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969506, 2130969507, 2130969508, 2130969509, 2130969510,
            2130969521, 2130969522, 2130969523, 2130969545, 2130969546,
            2130969547, 2130969634, 2130969637, 2130969699, 2130969700,
            2130969701, 2130969702, 2130969703, 2130969729, 2130969730,
            2130969731
    };
    public static final int[] l9 = {16842804, 2130969040, 2130969041};
    public static final int[] p9 = {
            16842927, 16843072, 2130968718, 2130968811, 2130968812,
            2130968874, 2130968875, 2130968876, 2130968877, 2130968878,
            2130968879, 2130969351, 2130969353, 2130969419, 2130969427,
            2130969473, 2130969474, 2130969532, 2130969724, 2130969726,
            2130969727, 2130969862, 2130969866, 2130969867, 2130969868,
            2130969869, 2130969870, 2130969871, 2130969873, 2130969874
    };
    public static final int[] q9 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968663
    };
    public static final int[] z9 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969897
    };
    public static final int[] A9 = {
            16842960, 2130968653, 2130968867, 2130968868, 2130969023,
            2130969255, 2130969462, 2130969511, 2130969697, 2130969898,
            2130969900
    };
    public static final int[] B9 = {
            2130968871, 2130969568, 2130969569, 2130969570, 2130969571
    };
    /**
     * C9's first value, 16842752, is the smallest value in any array here. Arrays.binarySearch(C9,
     * 16842752) returns 0.
     */
    public static final int[] C9 = {
            16842752, 16842970, 2130969497, 2130969500, 2130969842
    };
    public static final int[] D9 = {16842964, 2130968663, 2130968664};
    /**
     * E9's only value, 16842948, is the first element of D1, E1, G1, H2 and Z5 and the second
     * element of I2.
     */
    public static final int[] E9 = {16842948};
    /**
     * F9's last two values differ by 1, so Arrays.binarySearch(F9, 16842994) returns 1 and
     * Arrays.binarySearch(F9, 16842995) returns 2. The last value in any array, 2130969966, closes
     * u3.
     */
    public static final int[] F9 = {16842960, 16842994, 16842995};

}
