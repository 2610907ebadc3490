/*
 * Gives launch targets the name AuthAction, the type GallaTraApi.submit takes.
 */
package app.action

import launch.LaunchTarget

typealias AuthAction = LaunchTarget
