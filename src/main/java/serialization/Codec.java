/*
 * Joins Serializer and Deserializer with a single getDescriptor that serves both.
 */
package serialization;

public interface Codec extends Serializer, Deserializer {
    @Override
    wi.e_2 getDescriptor();
}
