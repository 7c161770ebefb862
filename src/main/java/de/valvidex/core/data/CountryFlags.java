package de.valvidex.core.data;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import de.valvidex.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * The countries a phone number can be from: region code, international dial code ("+49") and
 * flag. The table comes from the phone number metadata.
 */
public final class CountryFlags {
    public static final CountryFlags[] countries = load();

    public final String iso;
    public final String dialCode;
    public final int flagResId;

    public CountryFlags(String iso, String dialCode, int flagResId) {
        this.iso = iso;
        this.dialCode = dialCode;
        this.flagResId = flagResId;
    }

    private static CountryFlags[] load() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<CountryFlags> list = new ArrayList<>();
        for (String region : new TreeSet<>(util.getSupportedRegions())) {
            list.add(new CountryFlags(region, "+" + util.getCountryCodeForRegion(region), R.drawable.idnow_flag));
        }
        return list.toArray(new CountryFlags[0]);
    }

    /**
     * The first country whose dial code is exactly the prefix, or null.
     */
    public static CountryFlags findByPrefix(String prefix) {
        for (CountryFlags country : countries) {
            if (country.dialCode.equals(prefix)) {
                return country;
            }
        }
        return null;
    }

    /**
     * The flag of a region code; every country shows the same placeholder flag here.
     */
    public static int getFlagResource(String iso) {
        String wanted = iso == null ? "" : iso.toUpperCase(Locale.ROOT);
        for (CountryFlags country : countries) {
            if (country.iso.equals(wanted)) {
                return country.flagResId;
            }
        }
        return R.drawable.idnow_flag;
    }

    /**
     * Orders by dial code, as text.
     */
    public static final class DialCodeComparator implements Comparator<CountryFlags> {
        @Override
        public int compare(CountryFlags a, CountryFlags b) {
            return a.dialCode.compareTo(b.dialCode);
        }
    }
}
