/*
 * Holds a list of TemplateItem entries. contains, indexOf, lastIndexOf and remove taking Object
 * first check that the argument is a TemplateItem. For anything else, null included, they return
 * false or -1 without touching the list; otherwise they call typed overloads that delegate to
 * ArrayList. size passes through getSize, and remove(int) through removeAt.
 */
package com.renvomex.magicai.artify.repository.models.remoteconfig;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class Template extends ArrayList<TemplateItem> {
    public boolean contains(TemplateItem templateItem) {
        return super.contains(templateItem);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof TemplateItem)) {
            return false;
        }
        return contains((TemplateItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(TemplateItem templateItem) {
        return super.indexOf(templateItem);
    }

    @Override
    public final int indexOf(Object o) {
        // The -1 comes back without scanning, so a null argument is never matched against a null
        // element.
        if (!(o instanceof TemplateItem)) {
            return -1;
        }
        return indexOf((TemplateItem) o);
    }

    public int lastIndexOf(TemplateItem templateItem) {
        return super.lastIndexOf(templateItem);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof TemplateItem)) {
            return -1;
        }
        return lastIndexOf((TemplateItem) o);
    }

    @Override
    public final TemplateItem remove(int index) {
        // Forwards to removeAt, where ArrayList.remove(int) does the bounds check and throws
        // IndexOutOfBoundsException for a bad index.
        return removeAt(index);
    }

    public boolean remove(TemplateItem templateItem) {
        // Only the first equal element is removed; the result says whether one existed.
        return super.remove(templateItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof TemplateItem)) {
            return false;
        }
        return remove((TemplateItem) o);
    }

    public TemplateItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
