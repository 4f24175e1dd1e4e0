// OM SDK script placeholder: the player injects this text into ad sessions.
