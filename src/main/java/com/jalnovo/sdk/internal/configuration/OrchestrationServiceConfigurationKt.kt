@file:JvmName("OrchestrationServiceConfigurationKt")

package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.internal.telemetry.dust.Dust

/*
 * Event URNs of the orchestration (GraphQL) service's operations, named like the other orchestration
 * events: urn:fentatia:dust:bamsdk:service:orchestration:<operation>.
 */
val Dust.Events.CHECK_IS_PROFILE_CREATION_PROTECTED: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:checkIsProfileCreationProtected"
val Dust.Events.CREATE_PROFILE: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:createProfile"
val Dust.Events.CREATE_PROFILE_WITH_ACTION_GRANT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:createProfileWithActionGrant"
val Dust.Events.DISABLE_PROFILE_KIDS_MODE: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:disableProfileKidsMode"
val Dust.Events.ENABLE_PROFILE_KIDS_MODE: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:enableProfileKidsMode"
val Dust.Events.GET_ME: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:me"
val Dust.Events.GET_MATURITY_RATING: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:getMaturityRating"
val Dust.Events.REGISTER: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:register"
val Dust.Events.RETRIEVE_PROFILE_PIN: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:retrieveProfilePin"
val Dust.Events.UPDATE_PROFILE_KIDPROOF_EXIT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProfileKidProofExit"
val Dust.Events.UPDATE_PROFILE_MATURITY_RATING: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProfileMaturityRating"
val Dust.Events.UPDATE_PROFILE_MATURITY_RATING_WITH_ACTION_GRANT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProfileMaturityRatingWithActionGrant"
val Dust.Events.UPDATE_PROFILE_PIN: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProfilePin"
val Dust.Events.UPDATE_PROFILE_PIN_WITH_ACTION_GRANT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProfilePinWithActionGrant"
val Dust.Events.UPDATE_PROTECT_PROFILE_CREATION: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProtectProfileCreation"
val Dust.Events.UPDATE_PROTECT_PROFILE_CREATION_WITH_ACTION_GRANT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateProtectProfileCreationWithActionGrant"
