/*
 * Holds a list of CrossPromoItem entries with a kotlinx.serialization serializer reached through
 * Companion. Serializer describes the type as a structure with zero elements. deserialize accepts
 * only a structure that ends at once and returns a new empty list. serialize opens and closes a
 * structure, and write$Self adds no elements to it. Object-typed contains, indexOf, lastIndexOf
 * and remove check the argument type first, then call typed overloads that delegate to ArrayList.
 */
package com.renvomex.magicai.artify.repository.models.crosspromo;

import androidx.annotation.Keep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CrossPromoFirebase extends ArrayList<CrossPromoItem> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<CrossPromoFirebase> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The serial name is the fully qualified class name and the element count is 0. The empty
         * arrays from childSerializers and the index check in deserialize both follow from that
         * zero.
         */
        public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoFirebase",
                Serializer.INSTANCE, 0);

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The returned flag is not read; the loop below reads element indices in either case.
            composite.decodeSequentially();
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE. The descriptor has no elements, so any other
                // index is a field this type does not declare, and UnknownFieldException is
                // thrown.
                if (index != -1) {
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
            composite.endStructure(serialDescriptor);
            // Builds a fresh empty list through the marker constructor with seen set to 0.
            return new CrossPromoFirebase(0, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CrossPromoFirebase crossPromoFirebase = (CrossPromoFirebase) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(crossPromoFirebase, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write$Self has an empty body, so the encoded structure holds no elements whatever
            // the list contains.
            CrossPromoFirebase.write$Self(crossPromoFirebase, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    // Constructor used by the generated deserializer.
    public CrossPromoFirebase(int seen, SerializationConstructorMarker marker) {
        // Masking with 0 clears every bit, so for any seen value this condition is false and the
        // constructor returns normally.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
    }

    public CrossPromoFirebase() {
    }

    public boolean contains(CrossPromoItem crossPromoItem) {
        return super.contains(crossPromoItem);
    }

    @Override
    public final boolean contains(Object o) {
        // null also fails instanceof, so contains(null) returns false without consulting
        // ArrayList.
        if (!(o instanceof CrossPromoItem)) {
            return false;
        }
        return contains((CrossPromoItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CrossPromoItem crossPromoItem) {
        return super.indexOf(crossPromoItem);
    }

    @Override
    public final int indexOf(Object o) {
        // Arguments that are not items, null among them, give -1 without scanning the list.
        if (!(o instanceof CrossPromoItem)) {
            return -1;
        }
        return indexOf((CrossPromoItem) o);
    }

    public int lastIndexOf(CrossPromoItem crossPromoItem) {
        return super.lastIndexOf(crossPromoItem);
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
        // Goes through removeAt, which calls ArrayList.remove(int); an index outside the list
        // makes ArrayList throw IndexOutOfBoundsException.
        return removeAt(index);
    }

    public boolean remove(CrossPromoItem crossPromoItem) {
        // Removes the first element equal to the argument and reports whether one was found, as
        // ArrayList.remove(Object) does.
        return super.remove(crossPromoItem);
    }

    @Override
    public final boolean remove(Object o) {
        // Arguments that are not items, null among them, return false and leave the list
        // unchanged.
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
        // Routed through getSize, which returns ArrayList's own element count.
        return getSize();
    }

    /**
     * serialize calls this between beginStructure and endStructure, and it writes nothing.
     */
    public static final void write$Self(CrossPromoFirebase self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
