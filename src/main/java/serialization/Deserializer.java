/*
 * Contract for reading an object from an xi.e_2 decoder, alongside a wi.e_2 descriptor.
 */
package serialization;

public interface Deserializer {
    Object deserialize(xi.e_2 decoder);

    wi.e_2 getDescriptor();
}
