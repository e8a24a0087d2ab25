package com.willy.driver.feature.kmold

/**
 * The geocoder found no address for a place; the place search then asks Places for its details.
 */
class AddressesInvalidException : Exception()
