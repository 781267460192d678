package com.renvomex.magicai.artify.repository.models.crosspromo;

import androidx.annotation.Keep;

import be.f_2;

import com.google.android.gms.internal.ads.b1_2;

import de.e_2;

import ee.c_2;
import ee.d_2;

import fe.s0_2;
import fe.x_2;
import fe.z0_2;

import hd.j_2;

import java.util.ArrayList;

/**
 * Keep stops code shrinking from removing or renaming this class, which is looked up by the
 * serializer.
 */
@Keep
public final class CrossPromoFirebase extends ArrayList<CrossPromoItem> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final be.b_2<CrossPromoFirebase> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements x_2 {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Declares zero elements, so neither direction of this serializer carries any list items.
         */
        public static final s0_2 descriptor = new s0_2("com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoFirebase",
                Serializer.INSTANCE, 0);

        @Override
        public final e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }

        @Override
        public final be.b_2<?>[] e() {
            // Empty because the descriptor declares no elements.
            return new be.b_2[0];
        }

        @Override
        public final Object c(c_2 decoder) {
            j_2.f(decoder, "decoder");
            s0_2 serialDescriptor = descriptor;
            ee.a_2 composite = decoder.a(serialDescriptor);
            composite.w();
            boolean reading = true;
            while (reading) {
                // -1 marks the end of input; any other index throws, so the decoder only succeeds
                // on input with no elements.
                int index = composite.s(serialDescriptor);
                if (index != -1) {
                    throw new f_2(index);
                }
                reading = false;
            }
            composite.c(serialDescriptor);
            // The decoded value is an empty list.
            return new CrossPromoFirebase(0, null);
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            CrossPromoFirebase crossPromoFirebase = (CrossPromoFirebase) value;
            j_2.f(encoder, "encoder");
            j_2.f(crossPromoFirebase, "value");
            s0_2 serialDescriptor = descriptor;
            ee.b_2 output = encoder.a(serialDescriptor);
            // write$Self writes nothing, so encoding produces an empty structure regardless of how
            // many items the list holds.
            CrossPromoFirebase.write$Self(crossPromoFirebase, output, serialDescriptor);
            output.c(serialDescriptor);
        }
    }

    // Constructor used by the generated deserializer.
    public CrossPromoFirebase(int seen, z0_2 marker) {
        // seen & 0 is always zero, so this branch never runs; no field is required.
        if ((seen & 0) != 0) {
            b1_2.F(seen, 0, Serializer.descriptor);
            throw null;
        }
    }

    public CrossPromoFirebase() {
    }

    public boolean contains(CrossPromoItem crossPromoItem) {
        return super.contains((Object) crossPromoItem);
    }

    @Override
    public final boolean contains(Object o) {
        // Non-items, including null, give false even if the list holds a null.
        if (!(o instanceof CrossPromoItem)) {
            return false;
        }
        return contains((CrossPromoItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CrossPromoItem crossPromoItem) {
        return super.indexOf((Object) crossPromoItem);
    }

    @Override
    public final int indexOf(Object o) {
        // Non-items, including null, give -1.
        if (!(o instanceof CrossPromoItem)) {
            return -1;
        }
        return indexOf((CrossPromoItem) o);
    }

    public int lastIndexOf(CrossPromoItem crossPromoItem) {
        return super.lastIndexOf((Object) crossPromoItem);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof CrossPromoItem)) {
            return -1;
        }
        return lastIndexOf((CrossPromoItem) o);
    }

    @Override
    public final CrossPromoItem remove(int index) {
        return removeAt(index);
    }

    public boolean remove(CrossPromoItem crossPromoItem) {
        return super.remove((Object) crossPromoItem);
    }

    @Override
    public final boolean remove(Object o) {
        // Non-items, including null, give false and leave the list unchanged.
        if (!(o instanceof CrossPromoItem)) {
            return false;
        }
        return remove((CrossPromoItem) o);
    }

    public CrossPromoItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public static final void write$Self(CrossPromoFirebase self, ee.b_2 output, e_2 serialDesc) {
    }
}
