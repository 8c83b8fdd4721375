/*
 * Orders countries by name, ignoring case; a null name on either side throws NullPointerException.
 */
package talsavik.enoler.es.talsavik.viewmodel

import talsavik.enoler.es.talsavik.domain.model.places.Country

class NameComparator : Comparator<Country> {

    override fun compare(first: Country, second: Country): Int =
        first.name!!.compareTo(second.name!!, true)

}
