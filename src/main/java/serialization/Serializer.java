/*
 * Contract for writing an object to an xi.f_2 encoder, alongside a wi.e_2 descriptor.
 */
package serialization;

public interface Serializer {
    wi.e_2 getDescriptor();

    void serialize(xi.f_2 encoder, Object obj);
}
