package com.renvomex.magicai.artify.repository.models.model;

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
public final class ModelResponse extends ArrayList<ModelResponseItem> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final be.b_2<ModelResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements x_2 {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Declares zero elements, so neither direction of this serializer carries any list items.
         */
        public static final s0_2 descriptor = new s0_2("com.renvomex.magicai.artify.repository.models.model.ModelResponse",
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
                // -1 marks the end of input; any other index throws, so decoding succeeds only
                // when the input has no elements.
                int index = composite.s(serialDescriptor);
                if (index != -1) {
                    throw new f_2(index);
                }
                reading = false;
            }
            composite.c(serialDescriptor);
            // The decoded value is an empty list.
            return new ModelResponse(0, null);
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            ModelResponse modelResponse = (ModelResponse) value;
            j_2.f(encoder, "encoder");
            j_2.f(modelResponse, "value");
            s0_2 serialDescriptor = descriptor;
            ee.b_2 output = encoder.a(serialDescriptor);
            // write$Self writes nothing, so encoding produces an empty structure no matter how
            // many items the list holds.
            ModelResponse.write$Self(modelResponse, output, serialDescriptor);
            output.c(serialDescriptor);
        }
    }

    // Constructor used by the generated deserializer.
    public ModelResponse(int seen, z0_2 marker) {
        // seen & 0 is always zero, so this branch never runs; no field is required.
        if ((seen & 0) != 0) {
            b1_2.F(seen, 0, Serializer.descriptor);
            throw null;
        }
    }

    public ModelResponse() {
    }

    public boolean contains(ModelResponseItem modelResponseItem) {
        return super.contains((Object) modelResponseItem);
    }

    @Override
    public final boolean contains(Object o) {
        // Non-items, including null, give false even if the list holds a null.
        if (!(o instanceof ModelResponseItem)) {
            return false;
        }
        return contains((ModelResponseItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ModelResponseItem modelResponseItem) {
        return super.indexOf((Object) modelResponseItem);
    }

    @Override
    public final int indexOf(Object o) {
        // Non-items, including null, give -1.
        if (!(o instanceof ModelResponseItem)) {
            return -1;
        }
        return indexOf((ModelResponseItem) o);
    }

    public int lastIndexOf(ModelResponseItem modelResponseItem) {
        return super.lastIndexOf((Object) modelResponseItem);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ModelResponseItem)) {
            return -1;
        }
        return lastIndexOf((ModelResponseItem) o);
    }

    @Override
    public final ModelResponseItem remove(int index) {
        return removeAt(index);
    }

    public boolean remove(ModelResponseItem modelResponseItem) {
        return super.remove((Object) modelResponseItem);
    }

    @Override
    public final boolean remove(Object o) {
        // Non-items, including null, give false and leave the list unchanged.
        if (!(o instanceof ModelResponseItem)) {
            return false;
        }
        return remove((ModelResponseItem) o);
    }

    public ModelResponseItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public static final void write$Self(ModelResponse self, ee.b_2 output, e_2 serialDesc) {
    }
}
