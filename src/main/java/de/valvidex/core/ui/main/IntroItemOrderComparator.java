/*
 * Orders IDnowIntroItemData items by ascending display order; it is a raw Comparator, so any other
 * object type throws ClassCastException.
 */
package de.valvidex.core.ui.main;

import de.valvidex.core.data.rest.IDnowIntroItemData;

import java.util.Comparator;

public final class IntroItemOrderComparator implements Comparator {


    @Override
    public final int compare(Object o1, Object o2) {

        final IDnowIntroItemData a = (IDnowIntroItemData) o1;
        final IDnowIntroItemData b = (IDnowIntroItemData) o2;

        final int numberA = a.getDisplayOrder();
        final int numberB = b.getDisplayOrder();

        // Integer.compare avoids the overflow that subtracting two large orders could produce.
        return Integer.compare(numberA, numberB);

    }
}
