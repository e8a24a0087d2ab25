package com.willy.webservice.model.service.request.ride

/** The route RideContract.RiderPresenter.decodePolyline takes; no code reads a member of it, so it has none. */
class Directions
