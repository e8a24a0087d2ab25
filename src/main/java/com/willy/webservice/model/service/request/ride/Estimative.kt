package com.willy.webservice.model.service.request.ride

/** The answer RideContract.Rider.onSuccesEstimative takes; no code reads a member of it, so it has none. */
class Estimative
