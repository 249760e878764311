package app.repository

/**
 * Repository that ViewModelBase creates lazily for its subclasses; no caller in the app reads
 * anything from it.
 */
class MainRepository
