/*
 * Holds a list of ModelResponseItem entries with a kotlinx.serialization serializer reached
 * through Companion. The serial descriptor declares no elements. Decoding therefore expects a
 * structure that ends immediately and always yields a new empty list. Encoding emits an empty
 * structure, because write$Self writes nothing. The Object-typed list methods filter out arguments
 * of other types before calling typed overloads that forward to ArrayList.
 */
package com.renvomex.magicai.artify.repository.models.model;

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
public final class ModelResponse extends ArrayList<ModelResponseItem> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ModelResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Named by the fully qualified class name with an element count of 0. deserialize and
         * childSerializers depend on that count.
         */
        public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.renvomex.magicai.artify.repository.models.model.ModelResponse",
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
            // The value returned here is ignored; decoding continues with the index loop either
            // way.
            composite.decodeSequentially();
            boolean reading = true;
            while (reading) {
                // A result of -1 (CompositeDecoder.DECODE_DONE) ends the loop. Any other index
                // names an element the zero-element descriptor lacks, so UnknownFieldException is
                // thrown.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
            composite.endStructure(serialDescriptor);
            // The marker constructor receives 0 as the seen mask and creates an empty list.
            return new ModelResponse(0, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ModelResponse modelResponse = (ModelResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(modelResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Adds no elements, so the output is an empty structure regardless of the list's
            // contents.
            ModelResponse.write$Self(modelResponse, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    // Constructor used by the generated deserializer.
    public ModelResponse(int seen, SerializationConstructorMarker marker) {
        // Any int ANDed with 0 is 0, so this branch is skipped for every seen value.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
    }

    public ModelResponse() {
    }

    public boolean contains(ModelResponseItem modelResponseItem) {
        return super.contains(modelResponseItem);
    }

    @Override
    public final boolean contains(Object o) {
        // instanceof is false for null, so both null and foreign types return false before
        // ArrayList is asked.
        if (!(o instanceof ModelResponseItem)) {
            return false;
        }
        return contains((ModelResponseItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ModelResponseItem modelResponseItem) {
        return super.indexOf(modelResponseItem);
    }

    @Override
    public final int indexOf(Object o) {
        // Returns -1 for any argument that is not a ModelResponseItem, null included, without a
        // search.
        if (!(o instanceof ModelResponseItem)) {
            return -1;
        }
        return indexOf((ModelResponseItem) o);
    }

    public int lastIndexOf(ModelResponseItem modelResponseItem) {
        return super.lastIndexOf(modelResponseItem);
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
        // Forwards to removeAt and so to ArrayList.remove(int), which throws
        // IndexOutOfBoundsException for an index outside the list.
        return removeAt(index);
    }

    public boolean remove(ModelResponseItem modelResponseItem) {
        // ArrayList removes only the first equal element and returns true if one existed.
        return super.remove(modelResponseItem);
    }

    @Override
    public final boolean remove(Object o) {
        // For foreign types and null the list is left untouched and false is returned.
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
        // Reports ArrayList's element count by way of getSize.
        return getSize();
    }

    /**
     * Invoked by serialize inside the structure; its empty body writes no elements.
     */
    public static final void write$Self(ModelResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
