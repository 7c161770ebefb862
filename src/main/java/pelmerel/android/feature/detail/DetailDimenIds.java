/*
 * Holds one int constant, detailDimen, for code in this package to reference.
 */
package pelmerel.android.feature.detail;

public final class DetailDimenIds
{
	public static final int detailDimen = 2132148228;
}
