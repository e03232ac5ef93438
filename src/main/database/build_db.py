#!/usr/bin/env python3
"""Builds the bundled database src/main/assets/database_v5.db.

Run from anywhere: python3 src/main/database/build_db.py  (needs python3 and the openssl CLI)

The schema, its version and the identity hash row come from AppDatabase_Impl (createAllTables and
RoomOpenHelper.Delegate(version)), so Room opens the file without a migration. The rows come from
database_v5.sql in clear text; the text columns that the entity constructors decrypt are then
encrypted with AES/ECB/PKCS5Padding, Base64 without line breaks, as the app's decryptAes
(setting traffic_key) and decryptAesWithKey (setting dbKey, for resale_value) expect.
"""
import os
import re
import sqlite3
import subprocess

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.normpath(os.path.join(HERE, '..', '..', '..'))
IMPL = os.path.join(ROOT, 'src/main/java/com/pelmedex/vehicleinfo/model/database/AppDatabase_Impl.java')
OUT = os.path.join(ROOT, 'src/main/assets/database_v5.db')

# The values of the settings traffic_key and dbKey in src/main/assets/settings.json.
TRAFFIC_KEY = 'Tf6Gh1Jk8Lm3Np5Q'
DB_KEY = 'Db4Zx7Cv2Bn9Mq1W'

# table: (key, encrypted columns), as the entity constructors and ResaleViewModel decrypt them
ENCRYPTED = {
    'practice_eng': (TRAFFIC_KEY, ['question', 'option1', 'option2', 'option3']),
    'question_eng': (TRAFFIC_KEY, ['question', 'answer']),
    'sign_eng': (TRAFFIC_KEY, ['title']),
    'rto_data': (TRAFFIC_KEY, ['district', 'state', 'address', 'phone', 'website']),
    'puc_offices': (TRAFFIC_KEY, ['pucState', 'pucOfficeName', 'pucAuthorisedName', 'pucAddress', 'pucVehicleType']),
    'stateCity': (TRAFFIC_KEY, ['stateKey', 'stateValue', 'cityKey', 'cityValue']),
    'resale_value': (DB_KEY, ['maker', 'model', 'year', 'trim']),
}


def encrypt(key, text):
    return subprocess.run(
        ['openssl', 'enc', '-aes-128-ecb', '-K', key.encode('utf-8').hex(), '-base64', '-A'],
        input=text.encode('utf-8'), capture_output=True, check=True).stdout.decode('ascii')


def main():
    impl = open(IMPL, encoding='utf-8').read()
    version = int(re.search(r'RoomOpenHelper\.Delegate\((\d+)\)', impl).group(1))
    create = impl[impl.index('createAllTables('):impl.index('dropAllTables(')]
    statements = re.findall(r'db\.execSQL\("((?:[^"\\]|\\.)*)"\);', create)

    if os.path.exists(OUT):
        os.remove(OUT)
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    db = sqlite3.connect(OUT)
    for sql in statements:
        db.execute(sql)
    db.executescript(open(os.path.join(HERE, 'database_v5.sql'), encoding='utf-8').read())
    db.create_function('enc', 2, encrypt)
    for table, (key, columns) in ENCRYPTED.items():
        db.execute('UPDATE `%s` SET %s' % (table, ', '.join('`%s` = enc(?, `%s`)' % (c, c) for c in columns)),
                   [key] * len(columns))
    db.execute('PRAGMA user_version = %d' % version)
    db.commit()
    db.execute('VACUUM')
    db.close()
    print('%s: version %d, %d statements' % (OUT, version, len(statements)))


if __name__ == '__main__':
    main()
