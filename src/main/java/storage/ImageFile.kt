package storage

/** The picked image file under the name that MapCountriesFragment uses: EasyImage's MediaFile. */
typealias ImageFile = imagepicker.ImageFile
