package app.di

/**
 * The module that VehicleApplication hands the Application to: the app's a3.ServiceModule.
 */
typealias AppModule = a3.ServiceModule
